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

    public static class ResultBean {
        private List<InfoListBean> info_list;

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        public static class InfoListBean {
            private String id;
            private String type;
            private String title;
            private String author;
            private String cover_url;
            private String fromoper;
            private String subject_id;
            private String subject_name;
            private int view;

            public String getAuthor() {
                return author;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getFromoper() {
                return fromoper;
            }

            public String getId() {
                return id;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public int getView() {
                return view;
            }
        }
    }
}
