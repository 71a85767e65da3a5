/*
 * Reactive Streams subscriber base that ties one request to a loading view and a presenter.
 * onSubscribe shows loading, requests items and hands the subscription to the presenter. Each item
 * goes to the subclass's onSuccess. Completion or error hides loading, and an error also becomes a
 * toast chosen by network state and exception type.
 */
package com.vallero.jjzx.commen;

import android.app.Activity;

import com.vallero.data.api.client.ResultException;
import com.vallero.jjzx.presenter2.BasePresenter;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.util.NetworkUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseSubscriber<T> implements Subscriber<T> {

    /**
     * If null, there is no loading indicator and no error toast at all.
     */
    private LoadingView mView;
    private boolean mShowLoading;
    private BasePresenter mListener;

    protected BaseSubscriber(LoadingView baseView, BasePresenter listener, boolean showLoading) {
        mView = baseView;
        mShowLoading = showLoading;
        mListener = listener;
    }

    protected void showLoading() {
        if (mView != null && mShowLoading) {
            mView.showLoading();
        }
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onComplete() {
        if (mView != null && mShowLoading) {
            mView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            if (mShowLoading) {
                mView.hideLoading();
            }
            Activity activity = ActivityStack.getInstance().currentActivity();
            // This is checked first, so when offline this toast replaces any exception message,
            // even a ResultException's.
            if (activity != null && !NetworkUtils.isNetworkAvailable(activity)) {
                mView.showToast("\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
            } else if (e instanceof ResultException) {
                mView.showToast(e.getMessage());
            } else if (e instanceof SocketTimeoutException) {
                mView.showToast("\u8fde\u63a5\u8d85\u65f6");
            } else if (e instanceof SocketException) {
                mView.showToast("\u672a\u627e\u5230\u670d\u52a1\u5668");
            } else if (e instanceof IOException ? !"Canceled".equals(e.getMessage()) : e instanceof HttpException) {
                // cancelled requests are not reported
                mView.showToast("\u670d\u52a1\u5668\u5f02\u5e38");
            }
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onSubscribe(Subscription s) {
        showLoading();
        // Asks for unbounded demand. Without a request call, onNext is never invoked.
        s.request(Long.MAX_VALUE);
        if (mListener != null)
            mListener.addSubscription(s);
    }

}
