/*
 * loadEyes and loadMoreEyes pair with the view's showEyes and appendEyes, both over CollegeEye
 * lists. showLoading2 and hideLoading2 are extra loading hooks.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.CollegeEye;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface EyePresenter extends BasePresenter {
    public interface EyeView extends LoadingView {
        void showEyes(List<CollegeEye> eyes);
        void appendEyes(List<CollegeEye> eyes);
        void showLoading2();
        void hideLoading2();
    }

    void loadEyes();
    void loadMoreEyes();
}
