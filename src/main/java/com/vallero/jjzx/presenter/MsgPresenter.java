/*
 * Has the same shape as the ad list contract. loadMsgs and refresh pair with a view that replaces
 * or extends a Msg list, or reports that there are no more items or that a load failed.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.Msg;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface MsgPresenter extends BasePresenter {

    public interface MsgView extends LoadingView {
        public void showMsgs(List<Msg> msgs);
        public void appendMsgs(List<Msg> msgs);
        public void showNoMore();
        public void showLoadFailed();
    }
    void loadMsgs();
    void refresh();
}
