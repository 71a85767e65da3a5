package com.vallero.jjzx.event;

/**
 * Description:绑定用户
 */
public class BindUserEvent {
}
