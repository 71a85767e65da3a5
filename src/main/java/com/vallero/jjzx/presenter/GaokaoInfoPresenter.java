/*
 * Unlike the list contracts here, show and append each take a single GaokaoInfoBean.ResultBean.
 * The view has two separate ways to end loading: finishLoading and finishLoadingNoMore.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.jjzx.ui.base.LoadingView;

public interface GaokaoInfoPresenter extends BasePresenter {

    public interface GaokaoInfoView extends LoadingView {
        public void showGaokaoInfo(GaokaoInfoBean.ResultBean gaokaoInfo);
        public void appendGaokaoInfo(GaokaoInfoBean.ResultBean gaokaoInfo);
        public void finishLoading();
        public void finishLoadingNoMore();

    }
    void loadGaokaoInfo();
    void refresh();
}
