/*
 * Fills the six view fields of a HomePolicyAdapter.ViewHolder from its item layout by resource id.
 * unbind clears them, so the holder drops its view references.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomePolicyAdapter$ViewHolder_ViewBinding<T extends HomePolicyAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the layout lacks that id, so any layout bound this way must provide all
   * six ids.
   */
  public HomePolicyAdapter$ViewHolder_ViewBinding(final T target, View view) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(view, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(view, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = Utils.findRequiredViewAsType(view, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = Utils.findRequiredViewAsType(view, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    target.rootView = Utils.findRequiredView(view, R.id.root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of repeating the clearing.
    T target = this.target;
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
