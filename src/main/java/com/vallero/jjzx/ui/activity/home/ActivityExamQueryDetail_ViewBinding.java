package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Binds the WebView of ActivityExamQueryDetail by R.id.webview when ButterKnife.bind runs, and
 * clears it on unbind; binding throws if that view is missing or is not a WebView.
 */
public class ActivityExamQueryDetail_ViewBinding<T extends ActivityExamQueryDetail> implements Unbinder {
  protected T target;

  public ActivityExamQueryDetail_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;

    this.target = null;
  }
}
