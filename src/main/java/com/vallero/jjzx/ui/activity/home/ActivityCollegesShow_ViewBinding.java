package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.vallero.jjzx.R;

/**
 * Binds the shared webview_lineDetail WebView into ActivityCollegesShow, and clears it in a().
 */
public class ActivityCollegesShow_ViewBinding<T extends ActivityCollegesShow> implements Unbinder {
    protected T target;

    public ActivityCollegesShow_ViewBinding(T target, View source) {
        this.target = target;

       target.mWebview = b.a(source, R.id.webview_lineDetail, "field 'mWebview'", WebView.class);
    }

    @Override
    public void a() {
        T target = this.target;
        // A repeat call throws, because target is nulled after the first clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebview = null;
        this.target = null;
    }
}
