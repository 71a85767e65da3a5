/*
 * Binds the list and the refresh layout of ActivityGuanggaoMore by id when ButterKnife.bind runs,
 * and clears them on unbind. findRequiredViewAsType throws if either view is missing from the
 * layout or has a different type.
 */
package com.vallero.jjzx.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityGuanggaoMore_ViewBinding<T extends ActivityGuanggaoMore> implements Unbinder {
  protected T target;

  public ActivityGuanggaoMore_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
