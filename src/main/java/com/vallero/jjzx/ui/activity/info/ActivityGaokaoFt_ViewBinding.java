/*
 * Connects ActivityGaokaoFt to its layout. The constructor looks up the indicator and pager by id
 * and throws if either is absent or has the wrong type. unbind clears both fields and the target,
 * so calling it twice throws IllegalStateException.
 */
package com.vallero.jjzx.ui.activity.info;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityGaokaoFt_ViewBinding<T extends ActivityGaokaoFt> implements Unbinder {
  protected T target;

  public ActivityGaokaoFt_ViewBinding(T target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicator = null;
    target.mPager = null;

    this.target = null;
  }
}
