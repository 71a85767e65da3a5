/*
 * Binds ActivityDistList's mList to the required RecyclerView with id list. unbind nulls the field
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityDistList_ViewBinding<T extends ActivityDistList> implements Unbinder {
  protected T target;

  public ActivityDistList_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;

    this.target = null;
  }
}
