/*
 * ButterKnife.bind in AcitvityGuide.onCreate goes through this class, so both fields are set
 * before initPages uses them.
 */
package com.vallero.jjzx.ui.activity.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.springindicator.SpringIndicator;

/**
 * Fills viewPager and mIndicator of AcitvityGuide from the layout, and nulls them in unbind().
 */
public class AcitvityGuide_ViewBinding<T extends AcitvityGuide> implements Unbinder {
    protected T target;

    public AcitvityGuide_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the viewpager or indicator id is missing or is of another type, so
        // the activity never sees null views after binding.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.mIndicator  = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SpringIndicator.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.mIndicator = null;

        this.target = null;
    }
}
