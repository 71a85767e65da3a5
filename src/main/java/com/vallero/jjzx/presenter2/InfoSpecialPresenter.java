/*
 * Pages through a special info list selected by a key/value pair, using InfoRepository and a
 * SubjectInfoView. loadMore resets the page to 1 and shows the list's subject and then its items.
 * refresh requests page+1 and appends it, advancing the counter only when that page is non-empty.
 * Empty pages call hideLoading3 and failures call showLoading3.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.InfoSpecialList;
import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.presenter.SubjectInfoPresenter.SubjectInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InfoSpecialPresenter extends BasePresenter implements
        SubjectInfoPresenter {


    private SubjectInfoView view;
    private InfoRepository api;
    private int page = 1;
    /**
     * sourceKey and sourceValue come from the constructor's subjectKey and subjectValue and are
     * sent unchanged with every request.
     */
    private String sourceKey;
    private String sourceValue;

    public InfoSpecialPresenter(SubjectInfoView view,
                                InfoRepository api, String subjectKey, String subjectValue) {
        this.view = view;
        this.api = api;
        this.sourceKey = subjectKey;
        this.sourceValue = subjectValue;
    }

    @Override
    public void loadMore() {
        page = 1;
        api.getInfoSpecial(page, sourceKey, sourceValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoSpecialList>(view, this,false) {
                    @Override
                    protected void onSuccess(InfoSpecialList list) {
                        // The subject is shown even when the item list is empty.
                        view.showSubject(list.getSubject());
                        if (list.getList().size() > 0) {
                            view.showInfos(list.getList());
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
        // The page counter is only read here; it advances inside onSuccess.
        api.getInfoSpecial(page + 1, sourceKey, sourceValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoSpecialList>(view, this,false) {
                    @Override
                    protected void onSuccess(InfoSpecialList infoResult) {
                        if (infoResult.getList().size() > 0) {
                            // page moves up only when the requested page holds items; e.g. if page
                            // 2 is empty, page stays at 1.
                            page++;
                            view.appendInfos(infoResult.getInfo_list());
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
