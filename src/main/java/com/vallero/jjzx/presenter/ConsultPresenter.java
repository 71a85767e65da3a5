/*
 * submitConsult sends a string map of fields together with a token, and the view gets back a
 * single ConsultResult. loadConsult and loadConsultTypes each take an id, and their results arrive
 * as a list of string maps and a list of ConsultTypeBean.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;
import java.util.Map;

public interface ConsultPresenter extends BasePresenter {
    public interface ConsultView extends LoadingView {
        public void showConsultResult(ConsultResult result);
        void showConsultTypes(List<ConsultTypeBean> beans);
        void showConsultList(List<Map<String, String>> consultList);

    }
    public void submitConsult(Map<String, String> params, String token);
    public void loadConsult(String id);
    void loadConsultTypes(String id);
}
