/*
 * Mirrors the nested reply, an object result holding the array info_list;
 * getResult().getInfo_list() reaches the entries.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * A page of getInfoList read as its own envelope: result.info_list holds the entries.
 */
public class GaokaoInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Either level is null when the reply lacks it.
     */
    public static class ResultBean {
        private List<InfoListBean> info_list;

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        /** An entry of the page: the same fields as the info list's InfoModel. */
        public static class InfoListBean extends InfoModel {
        }
    }
}
