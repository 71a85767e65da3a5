/*
 * Supplies one vlayout section made of a single row that holds an auto-sliding banner pager. The
 * caller gives both the LayoutHelper, which onCreateLayoutHelper returns unchanged, and the
 * BannerAdapter that feeds the pager. onCreateViewHolder inflates layout_home_head, and
 * onBindViewHolder sizes the pager, attaches the adapter once and turns on auto-sliding. The bound
 * pager is also kept in adPager.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;

public class LoginFootAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private com.alibaba.android.vlayout.LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * img adapter
     */
    private BannerAdapter pagerAdapter;

    private AdViewPager adPager;

    public LoginFootAdapter(Activity activity, com.alibaba.android.vlayout.LayoutHelper layoutHelper, BannerAdapter pagerAdapter) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, which is the banner.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.layout_home_head, parent, false);
        return new LoginFootAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int position) {
        adPager = ((ViewHolder) baseViewHolder).adview;
        // 16:9 banner across the screen width minus 40dp of margins
        int h = (int) ((DensityUtil.getInstance(activity).getScreenWidth() - DensityUtil.dp2px(40.0F, activity.getResources())) / 16.0f * 9);
        // Sets the height on the existing layout params. For example, a 1080px-wide screen at
        // density 3 loses 120px to the margins, and 960 / 16 * 9 gives a height of 540.
        adPager.getLayoutParams().height = h;
        // setAdapter is skipped when the banner adapter reports that it is already attached, so
        // binding the row again does not reattach it.
        if (!pagerAdapter.isAttached()) {
            adPager.setAdapter(pagerAdapter);
        }
        adPager.setSlideAuto(true);
    }


    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        AdViewPager adview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
