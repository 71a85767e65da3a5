/*
 * Carries an is_succ flag and a newPwd value, both Strings that read back null when unset.
 */
package com.vallero.data.api.result;

public class ResetPwd {

    private String is_succ;
    private String newPwd;

    public String getIs_succ() {
        return is_succ;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setIs_succ(String is_succ) {
        this.is_succ = is_succ;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
