/*
 * Connects the banner pager of the home header row to HomeHeadAdapter.ViewHolder.adview. The
 * constructor looks it up by id, and unbind nulls it and then the target, throwing if unbind runs
 * twice.
 */
package com.vallero.jjzx.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

public class HomeHeadAdapter$ViewHolder_ViewBinding<T extends HomeHeadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeHeadAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if ad_view_pager is absent or is not an AdViewPager. The error names the field
    // adview.
    target.adview = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'adview'", AdViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adview = null;

    this.target = null;
  }
}
