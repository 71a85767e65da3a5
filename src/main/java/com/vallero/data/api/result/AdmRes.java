/*
 * The admissions payload: a list of AdmInfo plus a message. It is exposed to UnwrapListFunction
 * through ListResult.getList, which returns the same adm_list reference as getAdm_list.
 */
package com.vallero.data.api.result;

import java.util.List;

public class AdmRes implements ListResult<AdmInfo>{
    private List<AdmInfo> adm_list;
    /**
     * This message is separate from the outer BaseApi result_msg, which is the one ResultException
     * carries.
     */
    private String result_msg;

    public List<AdmInfo> getAdm_list() {
        return adm_list;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setAdm_list(List<AdmInfo> adm_list) {
        this.adm_list = adm_list;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }

    @Override
    public List<AdmInfo> getList() {
        return adm_list;
    }
}
