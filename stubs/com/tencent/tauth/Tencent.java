/*
 * Plain stand-in for the Tencent QQ SDK's com.tencent.tauth.Tencent. QQ is not installed here,
 * so a share can't go through: the listener is told so through onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Fails at once and ignores activity and params, where the SDK hands the share to QQ.
        if (listener != null) {
            listener.onError(new UiError());
        }
    }
}
