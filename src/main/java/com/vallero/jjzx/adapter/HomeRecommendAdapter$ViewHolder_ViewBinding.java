/*
 * Binds a HomeRecommendAdapter.ViewHolder by setting mSeeMore and the AdViewPager adview from
 * their ids. unbind releases both.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

public class HomeRecommendAdapter$ViewHolder_ViewBinding<T extends HomeRecommendAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public HomeRecommendAdapter$ViewHolder_ViewBinding(final T target, View view) {
    this.target = target;

    target.mSeeMore = Utils.findRequiredViewAsType(view, R.id.see_more, "field 'mSeeMore'", TextView.class);
    target.adview = Utils.findRequiredViewAsType(view, R.id.adViewPager, "field 'adview'", AdViewPager.class);
  }

  @Override
  public void unbind() {
    // Throws if the bindings were already cleared, so unbind succeeds at most once per instance.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeeMore = null;
    target.adview = null;

    this.target = null;
  }
}
