/*
 * Wires a SearchInfoAdapter.ViewHolder to its item layout: the constructor finds the cover image,
 * a spacer view, the title and source texts and the clickable root by id. unbind clears them and
 * the target, and throws on a second call.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class SearchInfoAdapter$ViewHolder_ViewBinding<T extends SearchInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    // The spacer is stored as a plain View, so it is looked up without the type check the other
    // four fields get.
    target.mHolderview = Utils.findRequiredView(source, R.id.holderview, "field 'mHolderview'");
    target.mDynamicTitile = Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mDynamicFrom = Utils.findRequiredViewAsType(source, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mHolderview = null;
    target.mDynamicTitile = null;
    target.mDynamicFrom = null;
    target.mRoot = null;

    this.target = null;
  }
}
