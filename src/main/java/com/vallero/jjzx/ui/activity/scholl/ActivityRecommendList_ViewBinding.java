/*
 * Binds ActivityRecommendList's list, refresh layout and right button by id in the constructor,
 * and each lookup fails if the view is absent or of another type. unbind sets the three fields and
 * the target to null, and throws IllegalStateException if called again.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityRecommendList_ViewBinding<T extends ActivityRecommendList> implements Unbinder {
  protected T target;

  public ActivityRecommendList_ViewBinding(T target, View source) {
    this.target = target;

    target.mListCollect = Utils.findRequiredViewAsType(source, R.id.list_collect, "field 'mListCollect'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListCollect = null;
    target.mRefreshLayout = null;
    target.mBtnRight = null;

    this.target = null;
  }
}
