/*
 * Finds the image, title, tag text and root LinearLayout of a HomeRecommendItemAdapter.ViewHolder
 * by id and stores them in its fields. unbind sets them back to null.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeRecommendItemAdapter$ViewHolder_ViewBinding<T extends HomeRecommendItemAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public HomeRecommendItemAdapter$ViewHolder_ViewBinding(final T target, View view) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(view, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTabCoolege = Utils.findRequiredViewAsType(view, R.id.tab_coolege, "field 'mTabCoolege'", TextView.class);
    // The root is cast to LinearLayout, so the view with the root id must be a LinearLayout or the
    // lookup fails.
    target.mRoot = Utils.findRequiredViewAsType(view, R.id.root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mDynamicTitile = null;
    target.mTabCoolege = null;
    target.mRoot = null;

    this.target = null;
  }
}
