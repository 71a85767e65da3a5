/*
 * Contract for hosts that show loading indicators and short toasts.
 */
package com.vallero.jjzx.ui.base;

public interface LoadingView {

    void showLoading();
    void hideLoading();
    void showToast(String msg);

}
