/*
 * Fills the six view fields of a HomeCollegesAdapter row: the logo image, the name, the keyword
 * tag, the two badge texts and the root layout. All lookups happen in the constructor and fail
 * there if an id is absent. unbind nulls the fields and then the target, so a second call throws.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeCollegesAdapter$ViewHolder_ViewBinding<T extends HomeCollegesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeCollegesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTabCoolege = Utils.findRequiredViewAsType(source, R.id.tab_coolege, "field 'mTabCoolege'", TextView.class);
    // mIs211 and mIs985 are looked up as TextView, though the adapter only toggles their
    // visibility.
    target.mIs211 = Utils.findRequiredViewAsType(source, R.id.is211, "field 'mIs211'", TextView.class);
    target.mIs985 = Utils.findRequiredViewAsType(source, R.id.is985, "field 'mIs985'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mDynamicTitile = null;
    target.mTabCoolege = null;
    target.mIs211 = null;
    target.mIs985 = null;
    target.mRoot = null;

    this.target = null;
  }
}
