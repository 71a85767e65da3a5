/*
 * Builds the InfoListAdapter.ViewHolder binding when ButterKnife.bind runs in the holder's
 * constructor. Each lookup is required, so a missing id or a view of the wrong class fails at bind
 * time and does not leave a null field.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Fills the six view fields of an InfoListAdapter.ViewHolder from one item view; unbind() clears the
 * same set.
 */
public class InfoListAdapter$ViewHolder_ViewBinding<T extends InfoListAdapter.ViewHolder> implements Unbinder  {
  /**
   * The holder being filled. unbind() sets it to null, and that null marks the binding as already
   * cleared.
   */
  protected T target;

  public InfoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    // rootView is looked up without a type check because it only needs to take a click listener.
    target.rootView = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call to unbind() throws here, because the first call already set target to null.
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
