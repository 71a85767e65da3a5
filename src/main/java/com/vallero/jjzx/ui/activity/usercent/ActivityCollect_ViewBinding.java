/*
 * Assigns the list_collect RecyclerView to ActivityCollect.mListCollect when the activity binds,
 * and clears that field on unbind.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityCollect_ViewBinding<T extends ActivityCollect> implements Unbinder {
  protected T target;

  public ActivityCollect_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if list_collect is absent from the layout or is not a RecyclerView.
    target.mListCollect = Utils.findRequiredViewAsType(source, R.id.list_collect, "field 'mListCollect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListCollect = null;

    this.target = null;
  }
}
