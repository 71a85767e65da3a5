/*
 * Looks up the six views of an exam list row by id and stores them in the fields of an
 * ExamListAdapter.ViewHolder, then clears those fields again on unbind. The constructor does all
 * the binding at once, so every id must exist in the inflated row, and unbind may run only once.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ExamListAdapter$ViewHolder_ViewBinding<T extends ExamListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ExamListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = Utils.findRequiredViewAsType(source, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = Utils.findRequiredViewAsType(source, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    // rootView stays a plain View because the adapter only sets a click listener on it.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, after target has been set to null, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mDynamicTitile = null;
    target.mTypeIcon = null;
    target.mDynamicCount = null;
    target.mDynamicFrom = null;
    target.rootView = null;

    this.target = null;
  }
}
