/*
 * ButterKnife view binding for ActivityWorld. The constructor finds four views by id in the source
 * view and assigns them, cast, to the activity's fields. Utils throws, naming the field, if a view
 * is missing or has the wrong type. unbind clears those fields and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.vallero.jjzx.ui.activity.search;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWorld_ViewBinding<T extends ActivityWorld> implements Unbinder {
    protected T target;

    public ActivityWorld_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager2, "field 'mAdViewPager'", AdViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A binding can only be released once; a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.mIndicator = null;
        target.mPager = null;
        target.mAdViewPager = null;

        // Dropping the target stops the binding from holding on to the activity.
        this.target = null;
    }
}
