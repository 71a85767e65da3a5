/*
 * Binds ActivityAdvertisedDetail's mWebview to the required WebView with id webview in the source
 * view. unbind later clears that field and the stored target.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityAdvertisedDetail_ViewBinding<T extends ActivityAdvertisedDetail> implements Unbinder {
  protected T target;

  public ActivityAdvertisedDetail_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;

    this.target = null;
  }
}
