package com.vallero.jjzx.ui.activity.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.springindicator.SpringIndicator;

/**
 * Fills viewPager and mIndicator of AcitvityGuide from the layout, and nulls them in a().
 */
public class AcitvityGuide_ViewBinding<T extends AcitvityGuide> implements Unbinder {
    protected T target;

    public AcitvityGuide_ViewBinding(T target, View source) {
        this.target = target;
        target.viewPager = b.a(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.mIndicator  = b.a(source, R.id.indicator, "field 'mIndicator'", SpringIndicator.class);
    }

    @Override
    public void a() {
        T target = this.target;
        // A second call throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.mIndicator = null;

        this.target = null;
    }
}
