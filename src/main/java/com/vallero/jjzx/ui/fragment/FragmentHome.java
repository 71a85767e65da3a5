/*
 * Builds the home screen as one RecyclerView whose VirtualLayoutManager and DelegateAdapter stack
 * twelve section adapters in a fixed order. The HomePresenter injected in onCreate loads the data
 * and hands each section its list through the HomeView callbacks, such as showBanners or
 * showPolicies, which pass it straight to the matching adapter. The adapters report taps back
 * through the ItemAction methods, which mostly start a screen with an Intent. A Timer repeats the
 * load every ten minutes while the fragment is visible, and a scroll listener shows a sticky
 * header that names the section under it.
 */
package com.vallero.jjzx.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallero.util.StringUtils;
import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.CollegeEye;
import com.vallero.data.api.result.GaokaoExpressBean;
import com.vallero.data.api.result.PolicyBean;
import com.vallero.data.api.result.RecruitListBean;
import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.HomeComponentImpl;
import com.vallero.jjzx.di.module.SessionModule;
import com.vallero.jjzx.adapter.HomeActionAdapter;
import com.vallero.jjzx.adapter.HomeColleagePlayAdapter;
import com.vallero.jjzx.adapter.HomeDynamicAdapter;
import com.vallero.jjzx.adapter.HomeFootAdapter;
import com.vallero.jjzx.adapter.HomeFtHeadAdapter;
import com.vallero.jjzx.adapter.HomeGzAdapter;
import com.vallero.jjzx.adapter.HomeHeadAdapter;
import com.vallero.jjzx.adapter.HomeInfomationAdapter;
import com.vallero.jjzx.adapter.HomeOnlineZixunAdapter;
import com.vallero.jjzx.adapter.HomePolicyAdapter;
import com.vallero.jjzx.adapter.HomeRecommendAdapter;
import com.vallero.jjzx.adapter.HomeZixunAdapter;
import com.vallero.jjzx.presenter.HomePresenter;
import com.vallero.jjzx.event.HomeMenuEvent;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.util.PermissionIntents;
import com.vallero.jjzx.ui.activity.helper.ActivityVolunteerHelper;
import com.vallero.jjzx.ui.activity.home.ActivityCollegeEyeMore;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityDynamicMore;
import com.vallero.jjzx.ui.activity.home.ActivityGuanggaoMore;
import com.vallero.jjzx.ui.activity.home.ActivityLineDetail;
import com.vallero.jjzx.ui.activity.home.ActivitySearch;
import com.vallero.jjzx.ui.activity.info.ActivityGaokaoFt;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.info.ActivityRecruitInfo;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeDetail;
import com.vallero.jjzx.ui.activity.scholl.ActivityRecommendList;
import com.vallero.jjzx.ui.activity.search.ActivityAD;
import com.vallero.jjzx.ui.activity.search.ActivityAM;
import com.vallero.jjzx.ui.activity.search.ActivityWorld;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class FragmentHome extends Fragment implements HomeActionAdapter.ItemAction, HomePresenter.HomeView {
    Unbinder binding;
    public HomeRecommendAdapter recommendAdapter;
    private HomeHeadAdapter headAdapter;
    private HomeDynamicAdapter dynamicAdapter;
    private HomePolicyAdapter policyAdapter;
    private HomeInfomationAdapter infomationAdapter;
    private HomeGzAdapter gzAdapter;
    private HomeFtHeadAdapter ftHeadAdapter;
    private HomeOnlineZixunAdapter onlineZixunAdapter;
    private HomeColleagePlayAdapter colleaguePlayAdapter;
    /**
     * mMainView and the sticky header views are set by ButterKnife.bind in onCreateView and are
     * used by the scroll and click listeners.
     */
    RecyclerView mMainView;
    RelativeLayout stickLayout;
    TextView stick_text;
    TextView stick_info_more;
    private int stickPosition;
    /**
     * Timer and task for the periodic reload: startTimer replaces both, cancelTimer stops them,
     * and onDestroyView drops them.
     */
    private Timer refreshTimer;
    private TimerTask refreshTimerTask;
    @Inject
    HomePresenter presenter;

    /**
     * Section adapters in display order; their position in this list is their position on screen.
     */
    private LinkedList<DelegateAdapter.Adapter> adapterList;
    private VirtualLayoutManager layoutManager;

    private String onlineZixunUrl;

    // Shows the sticky section header and sets its title from the section under it
    private void initScrollListener() {
        mMainView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] lastCount = new int[2];
                View view = recyclerView.findChildViewUnder(0.0F, stickLayout.getHeight() - 60);
                // Probes the item under a point at x 0, 60 px above the sticky bar's bottom edge;
                // with a 100 px bar that point is at y 40. When no child is there, such as in a
                // gap between rows, the header keeps its current state.
                if (view != null) {

                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    // Only the college-play, policy, zixun and information sections show the
                    // header; any other section hides it with INVISIBLE, which keeps its space in
                    // the layout.
                    if (holder instanceof HomeColleagePlayAdapter.ViewHolder || holder instanceof HomePolicyAdapter.ViewHolder || holder instanceof HomeZixunAdapter.ViewHolder || holder instanceof HomeInfomationAdapter.ViewHolder) {
                        stickLayout.setVisibility(View.VISIBLE);
                        if (holder instanceof HomeColleagePlayAdapter.ViewHolder) {
                            stickPosition = recyclerView.getChildAdapterPosition(view);
                            stick_text.setText(R.string.universities_demand);
                            view.getLocationInWindow(lastCount);
                        } else if (holder instanceof HomeZixunAdapter.ViewHolder || holder instanceof HomeInfomationAdapter.ViewHolder) {
                            stick_text.setText(R.string.universities_infomation);
                        } else if (holder instanceof HomePolicyAdapter.ViewHolder) {
                            stick_text.setText(R.string.universities_demand);
                        }

                    } else {
                        stickLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    private void initAdapters() {
        layoutManager = new VirtualLayoutManager(getContext());
        mMainView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mMainView.setRecycledViewPool(viewPool);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager,false);
        mMainView.setAdapter(delegateAdapter);

        adapterList = new LinkedList<>();

        // Every section gets its own LinearLayoutHelper, so all twelve lay out as one vertical
        // column.
        headAdapter = new HomeHeadAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(headAdapter);

        // actionAdapter, zixunAdapter and footAdapter are kept only in adapterList; no callback
        // here updates them after they are created.
        HomeActionAdapter actionAdapter = new HomeActionAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(actionAdapter);

        dynamicAdapter = new HomeDynamicAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(dynamicAdapter);

        ftHeadAdapter = new HomeFtHeadAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(ftHeadAdapter);

         gzAdapter = new HomeGzAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(gzAdapter);

        onlineZixunAdapter = new HomeOnlineZixunAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(onlineZixunAdapter);

        recommendAdapter = new HomeRecommendAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(recommendAdapter);

        colleaguePlayAdapter = new HomeColleagePlayAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(colleaguePlayAdapter);

        policyAdapter = new HomePolicyAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(policyAdapter);

        HomeZixunAdapter zixunAdapter = new HomeZixunAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(zixunAdapter);

        infomationAdapter = new HomeInfomationAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), this);
        adapterList.add(infomationAdapter);

        // The foot section is the only one built without this fragment as its listener.
        HomeFootAdapter footAdapter = new HomeFootAdapter(getActivity(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper());
        adapterList.add(footAdapter);

        // setAdapters installs the sections in list order, so moving an add() above moves that
        // section on screen. The scroll listener tests holder classes, not positions, so
        // reordering does not affect it.
        delegateAdapter.setAdapters(adapterList);
    }

    private void cancelTimer() {
        if (refreshTimer != null) {
            // A cancelled Timer cannot be scheduled again, so startTimer always creates a new one
            // after this call.
            refreshTimer.cancel();
        }
        if (refreshTimerTask != null) {
            // The task is cancelled as well; the null checks cover the state before the first
            // startTimer and after onDestroyView.
            refreshTimerTask.cancel();
        }
    }

    private void setupStickInfoMore() {
        stick_info_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch compares the header's trimmed text with two literal titles, and text
                // matching neither does nothing. A click only works when the string resources set
                // in initScrollListener resolve to exactly these titles.
                String type = stick_text.getText().toString().trim();
                if (type.equals("高校点播")) {
                    onAction(HomeActionAdapter.ItemAction.ActionType.InfomoreRecommend);
                } else if(type.equals("高校资讯")){
                    onAction(HomeActionAdapter.ItemAction.ActionType.InfomoreInfomation);
                }
            }
        });
    }

    // Reloads the home data every ten minutes after the given delay
    private void startTimer(long delay) {
        // Cancels any existing pair first, so at most one schedule runs. With delay 0 the first
        // reload is immediate and the next ones come at 600000 ms (ten minutes), 1200000 ms and so
        // on; with 600000 the first reload comes after ten minutes.
        cancelTimer();
        refreshTimer = new Timer();
        refreshTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the main thread. It passes false,
                // unlike the true of the first load in onViewCreated(View, Bundle).
                presenter.setRefreshing(false);
            }
        };
        // This overload runs with a fixed delay, so a late run pushes the later runs back rather
        // than bunching them.
        refreshTimer.schedule(refreshTimerTask, delay, 600000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding runs first because initAdapters, initScrollListener and setupStickInfoMore all
        // use the bound views.
        binding = ButterKnife.bind(this, view);

        initAdapters();
        initScrollListener();
        setupStickInfoMore();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            // Only request code 0 is handled here. An empty result array, as on a cancelled
            // request, counts as a denial and opens the dialog whose positive button starts the
            // settings Intent from PermissionIntents.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("需要开启权限后才能使用")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = PermissionIntents.getSettingsIntent(getActivity());
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        } else {
            // Any other request code goes to the default Fragment handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists only after this injection. Code that may run earlier, as in
        // setUserVisibleHint(boolean), checks it for null.
        HomeComponentImpl.builder().setModule(new SessionModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load passes true, and the timer then waits a full ten minutes, so the periodic
        // reload does not repeat this load right away.
        presenter.setRefreshing(true);
        startTimer(600000L);
    }

    @Override
    public void onCollegeAd(CollegeAd collegeAd) {
        StringUtils.isEmpty(collegeAd.getAdId());
        System.out.println("***to-->toCollegeDetail");
        Intent intent = new Intent(getActivity(), ActivityCollegeDetail.class);
        // Only the id and name are set on this College; its other fields keep their defaults when
        // it is passed as HELPCOLLEGE.
        College college = new College();
        college.setId(collegeAd.getId());
        college.setClg_name(collegeAd.getName());
        intent.putExtra("HELPCOLLEGE", college);
        startActivity(intent);
    }

    @Override
    public void onAction(HomeActionAdapter.ItemAction.ActionType actionType) {
        System.out.println("***to-->onActionClick --" + actionType);
        Intent intent;
        // Most cases only pick a target screen and fall through to the single startActivity(intent) at the
        // end. Cases that start nothing return early.
        switch (actionType) {
            case ActionGkgg:
                intent = new Intent(getContext(), ActivityRecruitInfo.class);
                break;
            case Helper:
                intent = new Intent(getContext(), ActivityVolunteerHelper.class);
                break;
            case Admit:
                intent = new Intent(getContext(), ActivityAD.class);
                break;
            case Score:
                intent = new Intent(getContext(), ActivityAM.class);
                break;
            case Consultant:
                intent = new Intent(getContext(), ActivityLineDetail.class);
                TimeLine timeLine = new TimeLine();
                timeLine.setContent("高考课堂");
                // The page address is ApiConfig.baseUrl with a fixed path appended.
                timeLine.setUrl(ApiConfig.baseUrl + "/jjzx/wechat/gkfw/gkkt.htm");
                intent.putExtra("LINEDETAIL", timeLine);
                break;
            case InfomoreDynamic:
                intent = new Intent(getContext(), ActivityDynamicMore.class);
                // INFOLISTTYPE differs per entry: 0 here and 2 for InfoMoreCollegeFt both open
                // ActivityDynamicMore, and 1 goes with ActivityGuanggaoMore.
                intent.putExtra("INFOLISTTYPE", 0);
                break;
            case InfomoreRecommend:
                intent = new Intent(getContext(), ActivityGuanggaoMore.class);
                intent.putExtra("INFOLISTTYPE", 1);
                break;
            case InfomoreInfomation:
                intent = new Intent(getContext(), ActivityCollegeEyeMore.class);
                break;
            case InfoMoreGaokaoFt:
                intent = new Intent(getContext(), ActivityGaokaoFt.class);
                break;
            case InfoMoreCollegeFt:
                intent = new Intent(getContext(), ActivityDynamicMore.class);
                intent.putExtra("INFOLISTTYPE", 2);
                break;
            case World:
                intent = new Intent(getContext(), ActivityWorld.class);
                break;
            case Schedule:
                // Schedule starts no screen; it posts a HomeMenuEvent on the default EventBus for
                // its subscribers to handle.
                EventBus.getDefault().post(new HomeMenuEvent());
                return;
            case ZixunOnlie:
                // Opens a screen only after showError has stored a non-empty link; before that,
                // the tap is ignored.
                if (!StringUtils.isEmpty(onlineZixunUrl)) {
                    intent = new Intent(getContext(), ActivityLineDetail.class);
                    TimeLine time = new TimeLine();
                    time.setContent("网上咨询会");
                    time.setUrl(onlineZixunUrl);
                    intent.putExtra("LINEDETAIL", time);
                } else {
                    return;
                }
                break;
            default:
                // Any action type not listed above is ignored.
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onLinkAction(String url, String url_title) {
        System.out.println("***to-->toCollegeEye -- url=" + url);
        // Opens the given url in ActivityLineDetail, with url_title as the TimeLine content, the
        // same way as the Consultant case.
        Intent intent = new Intent(getContext(), ActivityLineDetail.class);
        TimeLine timeLine = new TimeLine();
        timeLine.setContent(url_title);
        timeLine.setUrl(url);
        intent.putExtra("LINEDETAIL", timeLine);
        startActivity(intent);
    }

    @Override
    public void onActionWithArgs(String uri, String url, int type, String url_title) {
        System.out.println("***to-->toInfo");
        Intent intent = new Intent(getContext(), ActivityInfoDetail.class);

        // url goes out as INFODETAILID, url_title as COMMENT_OPEN, and type as INFOFROM.
        intent.putExtra("COMMENT_OPEN", url_title);
        intent.putExtra("INFODETAILID", url);
        intent.putExtra("INFOFROM", type);
        startActivity(intent);
    }

    @Override
    public void onInfo(String uri, String url_title, String url) {
        // Returns before building any Intent when url is null; a null url_title is still passed
        // through.
        if (url == null) return;
        System.out.println("***to-->toColleges");
        Intent intent = new Intent(getActivity(), ActivityCollegesShow.class);

        intent.putExtra("COLLEGESTITLE", url_title);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    @Override
    public void showBanners(List<BannerAdsBean> bannerAdsList) {
        // Each show callback hands its list straight to one section adapter, with no copying or
        // filtering here.
        headAdapter.setBanners(bannerAdsList);
    }

    @Override
    public void showError(String onlineZixun) {
        // Only records the value; the ZixunOnlie case in onAction reads it later and does nothing
        // while it is null or empty.
        onlineZixunUrl = onlineZixun;
    }

    @Override
    public void showRecruits(List<RecruitListBean> recruits) {
        dynamicAdapter.setData(recruits);
    }

    /**
     * Needs the fragment to be attached to an activity that implements LoadingView; showLoading
     * and hideLoading below rely on the same cast.
     */
    @Override
    public void showToast(String msg) {
        ((LoadingView) getActivity()).showToast(msg);
    }

    @Override
    public void showCollegeAds(List<CollegeAdsBean> collegeAds) {
        recommendAdapter.setAds(collegeAds);
    }

    @Override
    public void onUrlAction(String url) {
        System.out.println("***to-->toCollegeMore");
        Intent intent = new Intent(getActivity(), ActivityRecommendList.class);
        startActivity(intent);
    }

    @Override
    public void showPolicies(List<PolicyBean> policies) {
        policyAdapter.setPolicies(policies);
    }

    @Override
    public void setUserVisibleHint(boolean isShow) {
        super.setUserVisibleHint(isShow);
        // Hiding cancels the reload timer so nothing reloads in the background; showing restarts
        // it with delay 0, so the fragment reloads as soon as it becomes visible. When the
        // presenter is still null, no timer starts until the hint arrives again or onViewCreated
        // runs.
        if (!isShow) {
            cancelTimer();
        } else {
            if (this.presenter != null) {
                startTimer(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        presenter.stop();
        // Clearing the references lets cancelTimer skip them and makes a later startTimer build a
        // fresh pair.
        cancelTimer();
        this.refreshTimer = null;
        this.refreshTimerTask = null;
    }

    @Override
    public void showEyes(List<CollegeEye> collegeEyes) {
        infomationAdapter.setCollegeEyes(collegeEyes);
    }

    @Override
    public void showGaokaoExpress(List<GaokaoExpressBean> gaokaoExpressBeans) {
        gzAdapter.setData(gaokaoExpressBeans);
    }

    @Override
    public void showLoading() {
        ((LoadingView) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView) getActivity()).hideLoading();
    }

    void toSearch() {
        System.out.println("***to-->toSearch");
        // Opens ActivitySearch; the method is package-private, so only code in this package can
        // call it.
        Intent intent = new Intent(getActivity(), ActivitySearch.class);
        startActivity(intent);
    }
}
