/*
 * Pages through messages from MsgRepository for a MsgView. loadMsgs resets page to 1 and shows
 * that page. refresh asks for page+1 and appends it, raising the counter only when messages come
 * back. In both methods empty results call showNoMore and failures call showLoadFailed.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.Msg;
import com.vallero.repository.MsgRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.MsgPresenter.MsgView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MsgPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.MsgPresenter {

    private MsgView view;
    private MsgRepository api;
    /**
     * Last page shown, starting at 1.
     */
    private int page=1;

    public MsgPresenter(MsgView view,
                        MsgRepository api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadMsgs() {
        page=1;
        // The repository takes the page as a string, built by concatenating with the empty string,
        // e.g. 1 becomes "1".
        api.getMsgs(""+page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Msg>>(view, this,false) {
                    @Override
                    protected void onSuccess(List<Msg> msgs) {
                        if (msgs.size() > 0) {
                            view.showMsgs(msgs);
                        } else {
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showLoadFailed();
                    }
                });
    }


    @Override
    public void refresh() {
        // The parentheses make the addition happen before string concatenation: with page 2, "3"
        // is sent; without them, "21" would be sent.
        api.getMsgs(""+(page+1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Msg>>(view, this,false) {
                    @Override
                    protected void onSuccess(List<Msg> msgs) {
                        if (msgs.size() > 0) {
                            page++;
                            view.appendMsgs(msgs);
                        } else {
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showLoadFailed();
                    }
                });
    }


}
