/*
 * Plain stand-in for the Tencent QQ SDK's com.tencent.tauth.IUiListener: the outcome of a share.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
