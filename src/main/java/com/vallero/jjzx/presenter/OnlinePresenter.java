/*
 * loadOnlineDesc takes a type string and refresh takes none. The view gets an OnlineDesc list and,
 * separately, a single description string.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.OnlineDesc;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface OnlinePresenter extends BasePresenter {
    public interface OnlineView extends LoadingView {
        public void showOnlineList(List<OnlineDesc> list);

        public void showDesc(String desc);
    }

    void loadOnlineDesc(String type);
    void refresh();
}
