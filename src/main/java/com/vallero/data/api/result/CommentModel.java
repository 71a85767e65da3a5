/*
 * Carries a comment reply: a result code, then each comment with its author, time, review status
 * and nested replies. Callers walk result, and each entry's replyList, to show a thread.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Comments of one article, with their replies. Callers treat result_code "200" as success.
 */
public class CommentModel {
    /**
     * A string, so it is checked with equals against "200" rather than as a number.
     */
    private String result_code;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public static class ResultBean {
        private String id;
        private String content;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String createdAt;
        private String loginname;
        /**
         * "hang" while the comment waits for review.
         */
        private String status;
        /**
         * Replies of this comment, one level deep: a ReplyListBean holds no replies of its own.
         */
        private List<ReplyListBean> replyList;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getLoginname() {
            return loginname;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public String getStatus() {
            return status;
        }

        /**
         * A reply keeps only its text and author, with no id, time or status.
         */
        public static class ReplyListBean {
            private String content;
            private String loginname;

            public String getContent() {
                return content;
            }

            public String getLoginname() {
                return loginname;
            }
        }
    }
}
