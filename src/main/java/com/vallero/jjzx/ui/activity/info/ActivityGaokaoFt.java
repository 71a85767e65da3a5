/*
 * Shows a tab strip over a ViewPager of FragmentGaokaoInfoList pages. onCreate binds the views,
 * injects the presenter through GaokaoFtComponent2 and calls loadTitles. The presenter answers
 * through showTitles, which fills two parallel lists and then builds the pages and tabs from them.
 * Index i means the same entry in titles, codes, the fragments and the tabs. Binding the indicator
 * to the pager keeps swipes and tab taps in step.
 */
package com.vallero.jjzx.ui.activity.info;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.ButterKnife;

import com.vallero.data.api.result.GaokaoTitle;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.FragmentListAdapter;
import com.vallero.jjzx.di.component.GaokaoFtComponent2;
import com.vallero.jjzx.di.module.OrderModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.GaokaoTitlePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.fragment.FragmentGaokaoInfoList;
import com.vallero.jjzx.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ActivityGaokaoFt extends BaseActivityBlue implements GaokaoTitlePresenter.GaokaoTitleView {
    MagicIndicator mIndicator;
    ViewPager mPager;

    /**
     * Filled only in showTitles. titles.get(i) labels tab i and codes.get(i) creates page i, so
     * both lists must keep the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> codes = new ArrayList<>();

    @Inject
    GaokaoTitlePresenter presenter;

    /**
     * Makes one fragment per title, in list order. The adapter is set before setupIndicator so
     * ViewPagerHelper.bind links to a pager that already has its pages. An offscreen limit of 2
     * keeps up to two neighbouring pages on each side alive.
     */
    private void setupViewPager(){
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++){
            fragments.add(FragmentGaokaoInfoList.newInstance(codes.get(i)));
        }

        adapter.setFragments(fragments);

        mPager.setAdapter(adapter);
        mPager.setOffscreenPageLimit(2);

        setupIndicator();
    }

    private void setupIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows titles, so it matches the pager's page count.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes go from dp to pixels through DensityUtil. MODE_EXACTLY draws a fixed 10dp
                // underline, 2dp high and 5dp from the bottom, whatever the title width.
                indicator.setLineHeight(DensityUtil.dp2px(2f, getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10f, getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5f, getResources()));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(getResources().getColor(R.color.main_color));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                titleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
                titleView.setSelectedColor(getResources().getColor(R.color.main_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator,mPager);
    }
    @Override
    public void showTitles(List<GaokaoTitle.ResultBean> titleList) {
        // Each call appends to the lists and rebuilds the pager. An empty list yields no pages and
        // no tabs.
        for (GaokaoTitle.ResultBean bean : titleList){
            titles.add(bean.getName());
            codes.add(bean.getCode());
        }

        setupViewPager();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    /**
     * Reports no presenter to BaseActivityBlue; the injected presenter lives only in the field.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gakaoft);

        setTitle("高考直通车");

        initLeftButton();
        // Called after setContentView, so the views exist, and before loadTitles, so mPager and
        // mIndicator are set when showTitles builds on them.
        ButterKnife.bind(this);

        // The component builds with an OrderModule holding this activity and fills presenter. This
        // must come before loadTitles, which uses the field.
        GaokaoFtComponent2.builder().module(new OrderModule(this)).build().inject(this);

        presenter.loadTitles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
