/*
 * Only loadMore and refresh are declared, and neither takes an id. The view replaces or extends an
 * InfoModel list, shows one SubjectInfo on its own, and has showLoading3 and hideLoading3 hooks.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.SubjectInfo;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface SubjectInfoPresenter extends BasePresenter {

    public interface SubjectInfoView extends LoadingView {
        public void showInfos(List<InfoModel> infos);
        public void appendInfos(List<InfoModel> infos);
        public void showSubject(SubjectInfo subjectInfo);
        public void showLoading3();
        public void hideLoading3();

    }
    public void loadMore();
    public void refresh();
}
