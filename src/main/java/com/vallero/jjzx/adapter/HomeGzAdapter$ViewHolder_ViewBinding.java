/*
 * Connects the tab strip and the pager of the express row to a HomeGzAdapter.ViewHolder. The
 * constructor looks up the indicator and pager ids in the row and assigns them. unbind nulls both
 * and then drops its target, so a second unbind throws IllegalStateException.
 */
package com.vallero.jjzx.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeGzAdapter$ViewHolder_ViewBinding<T extends HomeGzAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeGzAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups throw if the id is missing or the view is not of the given type. The quoted field
    // name appears in that error.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMagicIndicator = null;
    target.mPager = null;

    this.target = null;
  }
}
