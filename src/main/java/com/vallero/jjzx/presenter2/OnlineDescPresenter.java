/*
 * Loads online descriptions and keeps the online list up to date by polling. refresh fetches the
 * list once and, when that stream completes, starts a repeating task on the shared Timer that
 * reloads the list every 30 seconds. stop cancels the Timer. loadOnlineDesc fetches one
 * description but updates the view only on failure.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.OnlineDesc;
import com.vallero.repository.OnlineDescRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.OnlinePresenter;
import com.vallero.jjzx.presenter.OnlinePresenter.OnlineView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OnlineDescPresenter extends BasePresenter implements OnlinePresenter {

    private OnlineView view;
    private OnlineDescRepository api;
    /**
     * One Timer is created per presenter in the constructor. A cancelled java.util.Timer rejects
     * new tasks with IllegalStateException, so refresh must not complete after stop.
     */
    Timer timer;

    public OnlineDescPresenter(OnlineView view,
                               OnlineDescRepository api) {
        this.view = view;
        this.api = api;
        timer = new Timer();

    }

    @Override
    public void stop() {
        // super.stop runs before the timer is cancelled; cancelling prevents further polls but
        // lets a poll that is already running finish.
        super.stop();
        timer.cancel();
    }

    @Override
    public void loadOnlineDesc(String descId) {
        api.getOnlineDesc(descId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OnlineDesc>(view, this,false) {
                    @Override
                    protected void onSuccess(OnlineDesc list) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the requested id is passed back to showDesc.
                        view.showDesc(descId);
                    }
        });
    }

    @Override
    public void refresh() {
        api.getOnlineDescs()
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new BaseSubscriber<List<OnlineDesc>>(view, this, true) {
                    @Override
                    protected void onSuccess(List<OnlineDesc> list) {
                        view.showOnlineList(list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Poll the online list every 30 seconds
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // run executes on the Timer's background thread; pollOnlineDesc
                                // moves back to the main thread through observeOn before it
                                // touches the view.
                                pollOnlineDesc();

                            }
                        }, 30 * 1000, 30 * 1000);
                    }
        });
    }

    /**
     * Poll errors are ignored without calling super, so a failed poll shows nothing and the next
     * tick simply tries again.
     */
    private void pollOnlineDesc() {
        api.getOnlineList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<OnlineDesc>>(view, this,false) {
                    @Override
                    protected void onSuccess(List<OnlineDesc> list) {
                        view.showOnlineList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

}
