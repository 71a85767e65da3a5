/*
 * Binds the tab indicator, the page ViewPager and the ad banner pager of a FragmentSerchSelf from
 * its inflated view, and clears them on unbind. Each lookup uses findRequiredViewAsType, which
 * throws if the id is missing or the view has another type, so the layout must contain all three
 * views.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentSerchSelf_ViewBinding<T extends FragmentSerchSelf> implements Unbinder {
  protected T target;

  public FragmentSerchSelf_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error message if the lookup fails.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", AdViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicator = null;
    target.mPager = null;
    target.mAdViewPager = null;

    // Clearing target releases this binding's reference to the fragment.
    this.target = null;
  }
}
