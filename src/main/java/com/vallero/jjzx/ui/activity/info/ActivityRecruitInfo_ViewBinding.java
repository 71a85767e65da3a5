/*
 * Binds ActivityRecruitInfo's list, refresh layout and ad pager by id from the activity's content
 * view. unbind nulls those three fields and releases the target, so each binding can be unbound
 * once.
 */
package com.vallero.jjzx.ui.activity.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityRecruitInfo_ViewBinding<T extends ActivityRecruitInfo> implements Unbinder {
  protected T target;

  public ActivityRecruitInfo_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong type, so the
    // layout must contain all three ids.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager2, "field 'mAdViewPager'", AdViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.mRefreshLayout = null;
    target.mAdViewPager = null;

    // Releasing the target lets the activity be collected after unbinding.
    this.target = null;
  }
}
