package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.GaokaoTitle;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface GaokaoTitlePresenter extends BasePresenter {

    /**
     * The view receives the inner ResultBean items, not the wrapping GaokaoTitle.
     */
    public interface GaokaoTitleView extends LoadingView {
        public void showTitles(List<GaokaoTitle.ResultBean> gaokaoTitles);
    }
    void loadTitles();
}
