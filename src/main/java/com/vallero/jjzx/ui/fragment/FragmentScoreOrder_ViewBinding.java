/*
 * ButterKnife view binding for FragmentScoreOrder: the constructor assigns the ad pager to the
 * fragment and attaches a click listener to the order button that calls onViewClicked. The button
 * is kept in a field so unbind can remove that listener and drop every reference to the fragment
 * and its views.
 */
package com.vallero.jjzx.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

public class FragmentScoreOrder_ViewBinding<T extends FragmentScoreOrder> implements Unbinder {
    protected T target;

    private View orderButton;

    /**
     * target is final because the anonymous click listener captures it.
     */
    public FragmentScoreOrder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", AdViewPager.class);

        orderButton = Utils.findRequiredView(source, R.id.btn_order_score, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens
        // at most one screen.
        orderButton.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mAdViewPager = null;

        // Removing the listener means later taps on a still-living button no longer call into the
        // fragment.
        orderButton.setOnClickListener(null);
        orderButton = null;

        this.target = null;
    }
}
