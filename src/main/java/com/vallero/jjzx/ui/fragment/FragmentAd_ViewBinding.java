/*
 * Generated ButterKnife binder for FragmentAd that assigns the tab indicator, the content
 * ViewPager and the ad pager from the inflated layout. No click handlers are bound. unbind() nulls
 * the three fields and then refuses a second call by throwing.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentAd_ViewBinding<T extends FragmentAd> implements Unbinder {
    protected T target;

    public FragmentAd_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails immediately if the view is missing or has the wrong type.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", AdViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null after the first unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIndicator = null;
        target.mPager = null;
        target.mAdViewPager = null;

        this.target = null;
    }
}
