/*
 * Looks up the WebView with id webview_lineDetail for ActivityClauseDetail on bind and clears the
 * field on unbind.
 */
package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityClauseDetail_ViewBinding<T extends ActivityClauseDetail> implements Unbinder {
    protected T target;

    public ActivityClauseDetail_ViewBinding(T target, View source) {
        this.target = target;

        // ActivityCollegesShow's binding uses the same view id, so either screen works with any
        // layout that declares it.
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
