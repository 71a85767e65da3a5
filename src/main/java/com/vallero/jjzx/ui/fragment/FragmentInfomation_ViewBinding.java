/*
 * Fills the four view fields of a FragmentInfomation from its inflated layout and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has a different type, so
 * the source view must contain tv_title, indicator, pager and ad_view_pager2.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentInfomation_ViewBinding<T extends FragmentInfomation> implements Unbinder {
    protected T target;

    public FragmentInfomation_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager2, "field 'mAdViewPager'", AdViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is set to null
        // at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;

        target.mIndicator = null;
        target.mPager = null;
        target.mAdViewPager = null;

        this.target = null;
    }
}
