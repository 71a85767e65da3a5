/*
 * Shows the information tab, made of a four-page ViewPager of child list fragments with a
 * MagicIndicator title strip above it, and an auto-sliding banner whose ads are fetched from
 * UserRepository. onCreateView runs the setup in a fixed order: ButterKnife binds the view fields
 * first, then initPager builds the pages and calls initIndicator to tie the title strip to the
 * pager, then loadBanners sizes and fills the banner. Toast and loading requests are forwarded to
 * the host activity, and onInfo opens a given title and url in ActivityCollegesShow. The view
 * fields are usable only between the bind in onCreateView and the unbind in onDestroyView.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.DataHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.repository.UserRepository;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.adapter.FragmentListAdapter;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.util.RequestParams;
import com.vallero.jjzx.view.AdViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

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

public class FragmentInfomation extends Fragment implements StringTripleCallback, LoadingView {

    Unbinder unbinder;
    TextView tv_title;

    MagicIndicator mIndicator;
    ViewPager mPager;
    AdViewPager mAdViewPager;

    private BannerAdapter bannerAdapter;

    /**
     * Tab labels by position: entry i labels the page at position i in initPager, and getCount in
     * initIndicator assumes exactly four entries.
     */
    private String[] titles = new String[]{"高校资讯","高考资讯","艺体资讯","高考课堂"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("lifecycle", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_infomation, container, false);
        // Must come before any use of tv_title, mPager, mIndicator or mAdViewPager, which stay
        // null until ButterKnife fills them here through FragmentInfomation_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        tv_title.setText(R.string.infomation);

        initPager();

        loadBanners();
        // Records a page-view event each time the view is created, so coming back to this tab
        // after its view was destroyed logs it again.
        DataHelper.uploadLog(new RequestParams.Builder()
                .setViewType("View")
                .setMainType("page")
                .setMainId("")
                .setMainName("资讯")
                .setMainArea("app资讯")
                .build()
                .getParams()
        );
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("lifecycle", "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("lifecyle", "onCreate");
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Log.i("lifecycle", "onAttachFragment");
    }

    @Override
    public void onInfo(String id, String title, String url) {
        if (url == null) {
            return;
        }
        // The extra keys are plain strings, so the receiving screen must read exactly
        // COLLEGESTITLE and COLLEGESURL.
        Intent intent = new Intent(getActivity(), ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE", title);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    /**
     * Builds the tab strip and binds it to mPager, so it has to run after mPager has its adapter,
     * as initPager arranges. A title click moves the pager to that title's index, and
     * ViewPagerHelper keeps the strip in step when the user swipes.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        // Adjust mode lays the titles out to share the strip's width rather than scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at four to match titles and the fragment list; a larger count would make
                // titles[index] throw ArrayIndexOutOfBoundsException.
                return 4;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 10dp width set below instead of
                // the title's width; each size is converted from dp to pixels for the screen
                // density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dp2px(2, getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10, getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5, getResources()));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured separately for each title, so each title selects its
                        // own page.
                        mPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mPager);

    }

    /**
     * Page order fixes what each tab shows: position 0 is a FragmentInfoGuanggaoList and positions
     * 1 to 3 are FragmentInfoList instances for different category keys. The child fragment
     * manager makes the pages belong to this fragment rather than to the activity.
     */
    private void initPager(){
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentInfoGuanggaoList());
        fragments.add(FragmentInfoList.newInstance("college_exam"));
        fragments.add(FragmentInfoList.newInstance("code_art"));
        fragments.add(FragmentInfoList.newInstance("clg_classroom"));
        adapter.setFragments(fragments);
        mPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive. From page 0 that means
        // pages 1 and 2, so page 3 may be torn down and recreated when reached; from page 1 or 2,
        // all four pages stay.
        mPager.setOffscreenPageLimit(2);
        initIndicator();
    }
    /**
     * The host activity must implement LoadingView, or this cast throws ClassCastException; the
     * same holds for showLoading and hideLoading.
     */
    @Override
    public void showToast(String message) {
        ((LoadingView) getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so tv_title, mPager, mIndicator and mAdViewPager read as
        // null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        ((LoadingView) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView) getActivity()).hideLoading();
    }

    /**
     * Only reached with a non-empty list from loadBanners.
     */
    private void showBanners(List<BannerAdsBean> list) {
        bannerAdapter.setBanners(list);
    }

    private void loadBanners() {
        // Banner height follows a 750:240 width-to-height ratio of the screen width.
        int screenWidth = DensityUtil.getInstance(getActivity()).getScreenWidth();
        // Example: a 1080-pixel-wide screen gives 1080 / 750 * 240 = 345.6, truncated to 345
        // pixels; the 750f keeps the division in floating point.
        int right = (int) (screenWidth / 750f * 240);
        ViewGroup.LayoutParams layoutParams = mAdViewPager.getLayoutParams();
        layoutParams.height = right;

        bannerAdapter = new BannerAdapter(getContext(), this, "20201");
        mAdViewPager.setAdapter(bannerAdapter);
        mAdViewPager.setSlideAuto(true);
        // The result is delivered on the main thread, so the adapter is touched only there; only
        // success is handled here, and any other outcome is left to BaseSubscriber itself.
        new UserRepository()
                .getAdsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<BannerAdsBean>>(this, null, true) {
                    @Override
                    protected void onSuccess(List<BannerAdsBean> list) {
                        // A null or empty response leaves the banner adapter as it was, with no
                        // banners set.
                        if (list != null && list.size() > 0) {
                            showBanners(list);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("lifecycle", "onResume");
    }
}
