/*
 * Reads only the status of posting a comment, as a string.
 */
package com.vallero.data.api.result;

/**
 * Reply of a posted comment. Only result_code is read; "200" means published.
 */
public class PublishCommentResult {
    private String result_code;

    public String getResult_code() {
        return result_code;
    }
}
