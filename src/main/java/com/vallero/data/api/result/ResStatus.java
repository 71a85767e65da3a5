/*
 * Carries a single is_succ flag as a String, which is null when never set.
 */
package com.vallero.data.api.result;

public class ResStatus {

    private String is_succ;

    public String getIs_succ() {
        return is_succ;
    }

    public void setIs_succ(String is_succ) {
        this.is_succ = is_succ;
    }
}
