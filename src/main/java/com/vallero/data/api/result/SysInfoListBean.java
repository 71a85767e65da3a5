package com.vallero.data.api.result;

/**
 * Entry of IndexInfo.sysInfo_list. Nothing reads its fields.
 */
public class SysInfoListBean {
}
