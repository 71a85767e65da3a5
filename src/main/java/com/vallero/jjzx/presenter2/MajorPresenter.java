/*
 * Loads majors for a degree and type from MajorRepository and shows the list through MajorView on
 * the Android main thread; failures go to BaseSubscriber's handling.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.MajorBean;
import com.vallero.repository.MajorRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.MajorPresenter.MajorView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MajorPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.MajorPresenter {

    private MajorView view;
    private MajorRepository api;


    public MajorPresenter(MajorView view,
                          MajorRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadMajors(String degree, String type) {
        // Both filters are passed straight through, and the returned list is shown as is, even
        // when it is empty.
        api.getMajors(degree, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MajorBean>>(view, this, true) {
                    @Override
                    protected void onSuccess(List<MajorBean> majorBeen) {
                        view.showMajors(majorBeen);
                    }
        });
    }
}
