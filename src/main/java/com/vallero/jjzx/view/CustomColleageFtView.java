/*
 * A tabbed panel that pairs a MagicIndicator title strip with a ViewPager of auto-scrolling list
 * pages. initView inflates the layout, gives the pager a ViewPagerAdapter over the shared
 * pageViews list, configures the navigator and binds the indicator to the pager. setNavigateTitles
 * is the data entry point: for each bean it adds the bean's name as a title and an
 * AutoScrollListView as a page, then attaches the title adapter and notifies both adapters.
 * Because the title adapter reads titles lazily, it is attached only in setNavigateTitles, after
 * titles exists.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.vallero.data.api.result.GaokaoExpressBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.ViewPagerAdapter;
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

public class CustomColleageFtView extends RelativeLayout {

    private MagicIndicator indicator;
    private ViewPager pager;
    private List<String> titles;
    /**
     * Built at field initialisation with getContext(). This works because the superclass
     * constructor has already stored the context.
     */
    private CommonNavigator navigator = new CommonNavigator(getContext());
    private CommonNavigatorAdapter titleAdapter;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list object is handed to pagerAdapter, so clearing and adding pages here changes
     * the pager's content before notifyDataSetChanged.
     */
    private List<View> pageViews = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private List<GaokaoExpressBean> expressBeans;


    public CustomColleageFtView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CustomColleageFtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomColleageFtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_colleage_ft, this, true);
        indicator = (MagicIndicator) rootView.findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new ViewPagerAdapter(pageViews);
        pager.setAdapter(pagerAdapter);
        initNavigator();
    }


    private void initNavigator() {
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        navigator.setScrollPivotX(0.65f);
        navigator.setAdjustMode(true);
        titleAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is null until setNavigateTitles runs. That is why this adapter is
                // attached there and not in initNavigator.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // Line height 2 dp, width 10 dp and y offset 5 dp, converted to pixels with the
                // current resources.
                linePagerIndicator.setLineHeight(DensityUtil.dp2px(2, getResources()));
                linePagerIndicator.setLineWidth(DensityUtil.dp2px(10, getResources()));
                linePagerIndicator.setYOffset(DensityUtil.dp2px(5, getResources()));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.main_color));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
                titleView.setSelectedColor(getResources().getColor(R.color.main_color));

                // Tapping title i selects page i; the ViewPagerHelper binding then moves the
                // indicator along with the pager.
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        };
        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator so the two stay in
        // step.
        ViewPagerHelper.bind(indicator,pager);
    }

    /**
     * beans must be non-null. Each call replaces every page and title, and title i always belongs
     * to page i, the list built from the bean at index i.
     */
    public void setNavigateTitles(List<GaokaoExpressBean> beans) {
        this.expressBeans = beans;
        List<String> mTitleList = new ArrayList<>();
        pageViews.clear();
        for(int i=0;i<beans.size();i++){
            GaokaoExpressBean bean = beans.get(i);
            mTitleList.add(bean.getName());
            AutoScrollListView listView = new AutoScrollListView(context);
            AutoScrollAdapter adapter = new AutoScrollAdapter(bean.getList(), context,null);
            listView.setAdapter(adapter);
            pageViews.add(listView);
        }

        this.titles = mTitleList;
        // Reattaches the adapter on every call and then notifies, so the navigator re-reads the
        // new titles count.
        navigator.setAdapter(titleAdapter);
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

}
