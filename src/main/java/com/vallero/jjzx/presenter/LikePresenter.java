/*
 * loadLikes takes no arguments, and the view receives the result as a LikeListBean list through
 * showLikes.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface LikePresenter extends BasePresenter {
    public interface LikeView extends LoadingView {
        void showLikes(List<LikeListBean> likes);
    }
    void loadLikes();
}
