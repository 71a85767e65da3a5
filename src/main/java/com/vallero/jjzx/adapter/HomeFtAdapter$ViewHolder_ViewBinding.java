/*
 * Connects the views of one item_ft row to a HomeFtAdapter.ViewHolder and disconnects them again.
 * The constructor looks up each view by id inside the row and assigns it to the holder's fields.
 * unbind nulls those fields and then its own target, so a second call throws
 * IllegalStateException. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeFtAdapter$ViewHolder_ViewBinding<T extends HomeFtAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeFtAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or its view has another type. The quoted
    // field name is what the error reports.
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mFtTitile = Utils.findRequiredViewAsType(source, R.id.ft_titile, "field 'mFtTitile'", TextView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mFtCount = Utils.findRequiredViewAsType(source, R.id.ft_count, "field 'mFtCount'", TextView.class);
    target.mFtFrom = Utils.findRequiredViewAsType(source, R.id.ft_from, "field 'mFtFrom'", TextView.class);
    // The root is kept as a plain View because only its click listener is used.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag. Null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mFtTitile = null;
    target.mTypeIcon = null;
    target.mFtCount = null;
    target.mFtFrom = null;
    target.rootView = null;

    this.target = null;
  }
}
