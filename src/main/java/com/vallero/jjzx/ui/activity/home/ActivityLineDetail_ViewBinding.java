/*
 * Binds ActivityLineDetail's WebView field to the view with id webview_lineDetail when
 * constructed, and clears it again in unbind. Because unbind also clears target, a second call
 * throws IllegalStateException.
 */
package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityLineDetail_ViewBinding<T extends ActivityLineDetail> implements Unbinder {
    protected T target;

    public ActivityLineDetail_ViewBinding(T target, View source) {
        this.target = target;

        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview_lineDetail, "field 'mWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebview = null;

        this.target = null;
    }
}
