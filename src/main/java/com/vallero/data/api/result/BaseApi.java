/*
 * A generic envelope for API replies: a result of type T plus result_code and result_msg as
 * strings. The unwrap functions count a reply as successful only when result_code is exactly
 * "200", and then return result.
 */
package com.vallero.data.api.result;

public class BaseApi <T>{
    private T result;
    /**
     * Kept as a String; it is turned into an int only when a ResultException is built.
     */
    private String result_code;
    private String result_msg;

    public T getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }
}
