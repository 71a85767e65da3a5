/*
 * Binds the message RecyclerView and SmartRefreshLayout into ActivityMsg's fields. Neither view
 * gets a listener, so this object keeps no view references. unbind() only nulls the two fields and
 * the target, and it throws if the bindings are already cleared.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMsg_ViewBinding<T extends ActivityMsg> implements Unbinder {
  protected T target;

  public ActivityMsg_ViewBinding(T target, View source) {
    this.target = target;

    // Throws during binding if either id is missing from source.
    target.mListMsg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_msg, "field 'mListMsg'", RecyclerView.class);
    target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListMsg = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
