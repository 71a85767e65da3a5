/*
 * Wires ActivityCollegeList's views: it looks up the list, refresh layout and right-hand button by
 * id, and sets a debounced click listener on the rl_right container that calls toDistList. unbind
 * clears the three fields, removes that listener, and drops both the kept container reference and
 * the target.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCollegeList_ViewBinding<T extends ActivityCollegeList> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewRlRight;

  public ActivityCollegeList_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mListCollect = Utils.findRequiredViewAsType(source, R.id.list_collect, "field 'mListCollect'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'toDistList'");
    viewRlRight = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the district picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDistList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListCollect = null;
    target.mRefreshLayout = null;
    target.mBtnRight = null;

    viewRlRight.setOnClickListener(null);
    viewRlRight = null;

    this.target = null;
  }
}
