/*
 * Supplies ActivityCollegesShow's WebView when the activity calls ButterKnife.bind, before
 * readIntentExtras configures it.
 */
package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

/**
 * Binds the shared webview_lineDetail WebView into ActivityCollegesShow, and clears it in unbind().
 */
public class ActivityCollegesShow_ViewBinding<T extends ActivityCollegesShow> implements Unbinder {
    protected T target;

    public ActivityCollegesShow_ViewBinding(T target, View source) {
        this.target = target;

       // Fails at bind time if the layout lacks webview_lineDetail or that view is not a WebView,
       // instead of leaving mWebview null.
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
