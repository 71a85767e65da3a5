/*
 * loadMajors takes an id and a category string, and the view gets the matching MajorBean list
 * through showMajors.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.MajorBean;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface MajorPresenter extends BasePresenter {
    public interface MajorView extends LoadingView {
        void showMajors(List<MajorBean> majors);
    }
    public void loadMajors(String id, String category);
}
