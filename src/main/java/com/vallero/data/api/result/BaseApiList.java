/*
 * The same envelope as BaseApi, but with the result as a List<T>; UnwrapBaseApiListFunction checks
 * its code and returns this list.
 */
package com.vallero.data.api.result;

import java.util.List;

public class BaseApiList <T>{
    /**
     * Stays null when the reply has no result, and is returned as it is by getResult.
     */
    private List<T> result;
    private String result_code;
    private String result_msg;

    public List<T> getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }
}
