/*
 * Looks up the six views of an eye entry row (cover image, title, type icon, view count, source
 * text and root) and assigns them to the holder. unbind clears all six and the target, and a
 * repeated unbind throws.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class CollegeEyeAdapter$ViewHolder_ViewBinding<T extends CollegeEyeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollegeEyeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class, failing with the quoted
    // field name if the id is absent or the type differs.
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = Utils.findRequiredViewAsType(source, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = Utils.findRequiredViewAsType(source, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override public void unbind() {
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
