/*
 * Drives an info detail screen through InfoDetailRepository: loading the detail, sending an action
 * value, listing comments, publishing comments or replies, and reloading the detail through a
 * fallback call. Each call moves results to the Android main thread and reports into the shared
 * InfoDetailView. Comment-list and publish responses are checked against the result code string
 * "200". For the comment list, other codes do nothing; for publishing, they call
 * showPublishFailed. submitForm and submitReport send their maps to the same publishComment call
 * and differ only in the success text.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.CommentModel;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.api.result.PublishCommentResult;
import com.vallero.data.api.result.ResStatus;
import com.vallero.repository.InfoDetailRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.InfoDetailPresenter;
import com.vallero.jjzx.presenter.InfoDetailPresenter.InfoDetailView;

import org.reactivestreams.Subscription;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommentPresenter extends BasePresenter implements
        InfoDetailPresenter {

    private InfoDetailView view;
    private InfoDetailRepository api;

    public CommentPresenter(InfoDetailView view,
                            InfoDetailRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadDetail(String infoid) {
        api.getInfoDetail(infoid)
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new BaseSubscriber<InfoDetailModel>(view, this, true) {
                    @Override
                    protected void onSuccess(InfoDetailModel list) {
                        view.showDetail(list);
                    }
        });
    }

    @Override
    public void submitComment(String infoId, String value) {
        // The value sent is echoed back to the view: showLikeState receives it on success, and
        // showMessage receives it on failure.
        api.sendInfoAction(infoId, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResStatus>(view, this, false) {
                    @Override
                    protected void onSuccess(ResStatus resStatus) {
                        view.showLikeState(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The failure message is skipped when the view reference is null.
                        if (view!=null)
                        view.showMessage(value);
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                        showLoading();
                    }
        });
    }

    @Override
    public void replyComment(String infoid, String list, String sortKey) {
        api.getComments(infoid,list,sortKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CommentModel>(view, this, false) {
                    @Override
                    protected void onSuccess(CommentModel resStatus) {
                        // Only a result code of "200" shows comments; any other code leaves the
                        // view unchanged and shows no message.
                        if (resStatus.getResult_code().equals("200")){
                            view.showComments(resStatus.getResult());
                        }
                    }
                });
    }

    @Override
    public void submitForm(Map<String, String> infoid) {
        api.publishComment(infoid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PublishCommentResult>(view, this, true) {
                    @Override
                    protected void onSuccess(PublishCommentResult res) {
                        if (res.getResult_code().equals("200")){
                            // The success text is passed through showError, and any non-"200" code
                            // calls showPublishFailed.
                            view.showError("发布评论成功");
                        }else{
                            view.showPublishFailed();
                        }
                    }
                });
    }

    @Override
    public void likeInfo(String id) {
        // Shows the fallback detail the same way loadDetail does, but without delayError on
        // observeOn.
        api.getInfoDetailFallback(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoDetailModel>(view, this, true) {
                    @Override
                    protected void onSuccess(InfoDetailModel list) {
                        view.showDetail(list);
                    }
                });
    }

    @Override
    public void submitReport(Map<String, String> report) {
        // Uses the same publishComment call as submitForm; only the success text passed to
        // showError differs.
        api.publishComment(report)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PublishCommentResult>(view, this, true) {
                    @Override
                    protected void onSuccess(PublishCommentResult res) {
                        if (res.getResult_code().equals("200")){
                            view.showError("回复成功");
                        }else{
                            view.showPublishFailed();
                        }
                    }
                });
    }
}
