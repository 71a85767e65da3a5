/*
 * Pages through info items for one keyword via InfoRepository for a SubjectInfoView. loadMore
 * resets the page counter to 1 and shows the first page. refresh fetches page+1 and appends it,
 * advancing the counter only when that page has items. In both methods an empty page calls
 * hideLoading3 and a failed request calls showLoading3.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.InfoModel;
import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.presenter.SubjectInfoPresenter.SubjectInfoView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InfoListPresenter extends BasePresenter implements
        SubjectInfoPresenter {


    private SubjectInfoView view;
    private InfoRepository api;
    /**
     * Last page shown; changed only by loadMore (reset to 1) and by a non-empty refresh (plus
     * one).
     */
    private int page = 1;
    /**
     * Set once in the constructor and sent with every request.
     */
    private String keyword;

    public InfoListPresenter(SubjectInfoView view,
                             InfoRepository api, String keyword) {
        this.view = view;
        this.api = api;
        this.keyword = keyword;
    }

    @Override
    public void loadMore() {
        // Resetting first means the next refresh asks for page 2.
        page = 1;
        api.getInfoModels(keyword, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InfoModel>>(view, this,false) {
                    @Override
                    protected void onSuccess(List<InfoModel> list) {
                        if (list.size() > 0) {
                            view.showInfos(list);
                        } else {
                            view.hideLoading3();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showLoading3();
                    }
                });
    }


    @Override
    public void refresh() {
        // e.g. after loadMore, page is 1 and page 2 is requested; if it comes back empty, page
        // stays 1 and page 2 is asked for again next time.
        api.getInfoModels(keyword, page + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InfoModel>>(view, this, false) {
                    @Override
                    protected void onSuccess(List<InfoModel> infoResult) {
                        if (infoResult.size() > 0) {
                            page++;
                            view.appendInfos(infoResult);
                        } else {
                            view.hideLoading3();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showLoading3();
                    }

                });
    }
}
