/*
 * Wires a HomeInfomationAdapter.ViewHolder to its item layout. The constructor finds each child
 * view by resource id and stores it in a holder field. unbind sets those same fields back to null,
 * so the holder no longer references the views.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeInfomationAdapter$ViewHolder_ViewBinding<T extends HomeInfomationAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Each findRequiredView call throws if the view tree has no child with that id, so the layout
   * must contain all seven ids; the quoted field name goes into that error.
   */
  public HomeInfomationAdapter$ViewHolder_ViewBinding(final T target, View view) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(view, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(view, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = Utils.findRequiredViewAsType(view, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = Utils.findRequiredViewAsType(view, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    target.mInfoType = Utils.findRequiredViewAsType(view, R.id.text_info_type, "field 'mInfoType'", TextView.class);
    target.rootView = Utils.findRequiredView(view, R.id.root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    // The binding can be cleared only once; a second call finds target already null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mDynamicTitile = null;
    target.mTypeIcon = null;
    target.mDynamicCount = null;
    target.mDynamicFrom = null;
    target.mInfoType = null;
    target.rootView = null;

    this.target = null;
  }
}
