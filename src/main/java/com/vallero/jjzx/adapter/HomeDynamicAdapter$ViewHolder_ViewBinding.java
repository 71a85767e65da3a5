/*
 * Connects the views of one dynamic-list row to a HomeDynamicAdapter.ViewHolder and later
 * disconnects them. The constructor finds each view by id inside the row and writes it straight
 * into the holder's package-private fields. unbind nulls those same fields and then drops its own
 * target, so calling it a second time throws. ButterKnife.bind in the holder's constructor locates
 * this class by its name.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeDynamicAdapter$ViewHolder_ViewBinding<T extends HomeDynamicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeDynamicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing from the layout, or its view has a different type, the lookup throws,
    // and the quoted field name appears in the error.
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = Utils.findRequiredViewAsType(source, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = Utils.findRequiredViewAsType(source, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    // rootView is fetched as a plain View because the adapter only attaches a click listener to
    // it.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target is how this class marks that unbind has already run.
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
