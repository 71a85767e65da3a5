/*
 * Carries the reply to a form request: a code, a message, and the fields the form must show, in
 * order.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Form of one query type: each entry is a field to fill, shown by its description and sent under
 * its name.
 */
public class ConsultResult {
    private String result_code;
    private String result_msg;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    /**
     * One field of the form; both strings are kept as sent and are null when the reply lacks them.
     */
    public static class ResultBean {
        private String fieldDescription;
        private String fieldName;

        public String getFieldDescription() {
            return fieldDescription;
        }

        public String getFieldName() {
            return fieldName;
        }
    }
}
