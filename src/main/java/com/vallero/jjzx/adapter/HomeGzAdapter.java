/*
 * Renders a single row holding a tab strip, a MagicIndicator over a ViewPager, with one
 * auto-scrolling list page per GaokaoExpressBean. setData rebuilds the shared titles and pages
 * lists. Each page is an AutoScrollListView whose AutoScrollAdapter gets that bean's sublist and
 * the ItemAction callback. setupIndicator gives the one CommonNavigator a fresh adapter over the
 * current titles and ties it to the pager through the cached holder. If data comes before the row
 * exists, setData stops after building the lists. bindViewHolder later installs whatever pages it
 * finds.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.GaokaoExpressBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.autoscrolllistview.AutoScrollAdapter;
import com.vallero.jjzx.view.autoscrolllistview.AutoScrollListView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeGzAdapter extends DelegateAdapter.Adapter {
    protected Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * One navigator lasts as long as the adapter. Each setupIndicator call swaps only the adapter
     * that supplies its tabs.
     */
    private CommonNavigator navigator;
    /**
     * Last holder created, used directly by setData and setupIndicator; null until the row is made.
     */
    private ViewHolder holder;
    private List<GaokaoExpressBean> expressBeans;
    private HomeActionAdapter.ItemAction itemAction;
    private ViewPagerAdapter pagerAdapter;


    /**
     * titles and pages run in parallel: entry i of each comes from the same bean. Both start
     * empty, so a bind before setData shows an empty pager.
     */
    private List<String> titles=new ArrayList<>();
    private List<View> pages=new ArrayList<>();


    public HomeGzAdapter(Activity activity, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction oper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        // Built up front from the activity so that setupIndicator can configure it as soon as a
        // holder exists.
        this.navigator = new CommonNavigator(activity);
        this.itemAction=oper;
        System.out.println("****HomeGzAdapter-->HomeGzAdapter");

    }

    private void setupIndicator() {
        // The pivot sets where in the strip the selected tab is scrolled to. Adjust mode spreads
        // the tabs over the full width instead of letting them scroll.
        navigator.setScrollPivotX(0.65f);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is read at call time through the adapter, so the count follows whichever
                // list setData last assigned.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The values are converted from dp, so the line is 2dp high and 10dp wide and is
                // offset 5dp from the bottom at any screen density.
                indicator.setLineHeight(DensityUtil.dp2px(2f, activity.getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10f, activity.getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5f, activity.getResources()));
                // Different start and end interpolators make the two ends of the line move at
                // different speeds while swiping between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(activity.getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                System.out.println("******HomeGzAdapter-->title-->"+titles.get(position));
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.titile_lingt));
                simplePagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.main_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per title, so tapping tab i moves the pager to page
                        // i. holder is read at click time, so the pager of the most recently
                        // created row moves.
                        holder.mPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        // setNavigator attaches the tab strip. ViewPagerHelper.bind forwards the pager's scroll
        // and selection events to the indicator so the tab and the page stay in step.
        holder.mMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(holder.mMagicIndicator, holder.mPager);
    }


    @Override
    public int getItemCount() {
        // Exactly one row, whether or not data has arrived.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    public void bindViewHolder(ViewHolder holder, int childPosition) {
        // A new ViewPagerAdapter over the shared pages list is made on every bind, so a rebind
        // shows the pages from the latest setData.
        pagerAdapter = new ViewPagerAdapter(pages);
        holder.mPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(holder.mMagicIndicator, holder.mPager);

    }

    public void setData(List<GaokaoExpressBean> beanList){
        this.expressBeans=beanList;
        // Emptied in place and refilled, which keeps the one list object that each
        // ViewPagerAdapter built here was given.
        pages.clear();
        List<String> list=new ArrayList<>();
        // For beans A then B, titles becomes [A's name, B's name] and pages holds two
        // AutoScrollListViews, so tab index 1 and page index 1 both belong to B.
        for(GaokaoExpressBean bean:expressBeans){
            list.add(bean.getName());
            AutoScrollListView listView=new AutoScrollListView(activity);
            listView.setVerticalScrollBarEnabled(false);
            listView.setAdapter(new AutoScrollAdapter(bean.getList(),activity,itemAction));
            pages.add(listView);

        }
        // The field now points to the new list, which getCount and getTitleView read from here on.
        titles=list;
        System.out.println("****HomeGzAdapter-->mTitles.sieze="+titles.size());
        // Before the row is made there is no pager yet: inflateViewHolder and bindViewHolder show these.
        if(holder==null) return;
        // With a row present, pager and navigator both get new adapters in the same call, so the
        // tab count and the page count change together.
        pagerAdapter=new ViewPagerAdapter(pages);
        holder.mPager.setAdapter(pagerAdapter);
        setupIndicator();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        System.out.println("****HomeGzAdapter-->onCreateViewHolder");
        View itemview = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.layout_home_gz, parent, false);
        // Stored in the field so that setData and title clicks can reach this pager later. Each
        // newly created holder overwrites it.
        holder = new ViewHolder(itemview);
        // Data that arrived before this view was created already has its pages and titles (setData).
        setupIndicator();
        holder.mMagicIndicator.setNavigator(navigator);
        return holder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        MagicIndicator mMagicIndicator;
        ViewPager mPager;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
