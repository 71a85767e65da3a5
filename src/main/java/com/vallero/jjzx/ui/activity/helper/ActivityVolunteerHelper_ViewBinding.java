/*
 * Connects the activity's view fields to the inflated layout and releases them again, with one
 * binding per activity instance.
 */
package com.vallero.jjzx.ui.activity.helper;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills the three view fields of ActivityVolunteerHelper from the layout and clears them again in
 * unbind().
 */
public class ActivityVolunteerHelper_ViewBinding<T extends ActivityVolunteerHelper> implements Unbinder {
    protected T target;

    public ActivityVolunteerHelper_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the
        // requested type, and the field name appears in the message.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.colleage_banner, "field 'mBanner'", Banner.class);


    }

    @Override
    public void unbind() {
        T target = this.target;
        // A binding can be cleared only once; a second unbind throws because target is set to null
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mIndicator = null;
        target.mPager = null;
        target.mBanner = null;

        this.target = null;
    }
}
