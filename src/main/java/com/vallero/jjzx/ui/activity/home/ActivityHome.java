/*
 * Hosts the main screen: a bottom menu of four tabs whose fragments are created on first use and
 * then swapped by hide and show, plus a drag layout whose behind panel holds FragmentHomeLeft.
 * onCreate registers with EventBus, builds the menu, adds the left panel, and forwards any launch
 * ad or push payload to its detail screen. It then uploads a page-view log, applies grayscale to
 * the window, starts the push SDK and checks for an update. Events on the main thread drive the
 * rest: a HomeMenuEvent opens the drag layout, and a HomeMenuItem switches tabs by its type code.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.vallero.data.DataHelper;
import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.LunchImg;
import com.vallero.data.api.result.UpdateModel;
import com.vallero.data.api.service.ConfigService;
import com.vallero.jjzx.R;
import com.vallero.jjzx.bean.MsgAdm;
import com.vallero.jjzx.bean.MsgInfo;
import com.vallero.jjzx.bean.MsgScore;
import com.vallero.jjzx.event.HomeMenuEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.scholl.ActivityAdvertisedDetail;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.ui.fragment.FragmentHome;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;
import com.vallero.jjzx.ui.fragment.FragmentInfomation;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;
import com.vallero.jjzx.ui.fragment.FragmentSchool;
import com.vallero.jjzx.util.RequestParams;
import com.vallero.jjzx.util.StatusBarUtils;
import com.vallero.jjzx.view.homesliding.DragLayoutJJ;
import com.vallero.jjzx.view.menuview.HomeMenuItem;
import com.vallero.jjzx.view.menuview.HomeMenuView;
import com.zx.sdk.api.ZXManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityHome extends BaseActivityBlue implements LoadingView {

    /**
     * Bound by ActivityHome_ViewBinding; it receives the menu items built in initMenu.
     */
    HomeMenuView hmvMenu;
    DragLayoutJJ dlHome;

    /**
     * Each tab fragment is null until its tab is first selected; after that it is reused and only
     * hidden or shown.
     */
    private Fragment homeFragment;
    private Fragment infoFragment;
    private Fragment schoolFragment;
    private Fragment personalFragment;
    private Fragment leftFragment;

    /**
     * -1 matches no menu type, so the first switchTab call for a real tab always goes ahead.
     */
    private int currentPage = -1;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without that, the bus would keep a reference to
        // this activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        initMenu();
        initLeftFragment();

        // Runs after the menu and the left panel are set up; each detail screen it starts opens on
        // top of this one.
        handleLaunchIntent();

        // Logs a page view for the home screen.
        DataHelper.uploadLog(new RequestParams.Builder().setViewType("View").setMainType("page").setMainId("").setMainName("首页").setMainArea("app首页").build().getParams());

        DataHelper.applyGrayscale(getWindow().getDecorView());
        System.out.println("******dream --- ActivityHome onCreate");

        initSdk();
        checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Both handlers are named onMenuSelect; EventBus calls the one whose parameter type matches
     * the class of the posted event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(HomeMenuEvent event) {
        dlHome.open();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(HomeMenuItem event) {
        // The menu type code (1, 2, 4 or 3) is used directly as the tab position, and null args
        // means reselecting the current tab does nothing.
        switchTab(event.getType(), null);
    }

    private void initMenu() {
        // Parallel arrays read with the same index: entry i pairs a type, text and icon, so type 4
        // is the school tab and type 3 the personal tab, and switchTab switches on these codes.
        int[] menuTypes = {1, 2, 4, 3};
        int[] menuTexts = {R.string.home, R.string.infomation, R.string.school, R.string.personal};
        int[] menuIcons = {R.drawable.home_menu_home, R.drawable.home_menu_infomation, R.drawable.home_menu_school, R.drawable.home_menu_mine};
        List<HomeMenuItem> menuItemList = new ArrayList<>();
        for (int i = 0; i < menuTexts.length; i++) {
            menuItemList.add(new HomeMenuItem(menuIcons[i], getString(menuTexts[i]), menuTypes[i]));
        }
        hmvMenu.setMenuItemList(menuItemList);
    }

    private void initLeftFragment() {
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        leftFragment = new FragmentHomeLeft();
        ft.add(R.id.fl_behind, leftFragment, FragmentHome.class.getName());
        ft.show(leftFragment);
        ft.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void checkUpdate(){
        final String token = TokenStore.readToken();
        // Requests the newest version with the stored token and a fixed version code, unwraps the
        // result and subscribes on the IO scheduler; with no observeOn, onNext runs off the main
        // thread.
        ApiClient.getInstance().getRetrofit().create(ConfigService.class)
                .getNewVersion(token, 2025122602)
                .map(new UnwrapResultFunction<UpdateModel>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new org.reactivestreams.Subscriber<UpdateModel>() {
                    @Override
                    public void onNext(UpdateModel updateModel) {
                        System.out.println("***updatemodel-->" + updateModel.getUpdate_url() + ", is update=" + updateModel.getIs_update());
                        // Only an is_update value of "1", in any case, opens the update screen;
                        // any other value is ignored.
                        if("1".equalsIgnoreCase(updateModel.getIs_update())){
                            openUpdate(updateModel.getUpdate_url());
                        }
                    }

                    @Override
                    public void onSubscribe(org.reactivestreams.Subscription s) {
                        System.out.println("***updatemodel-->onSubscribe");
                        // Requests unbounded demand; without a request the Flowable delivers
                        // nothing.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        System.out.println("***updatemodel-->onError=" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("***updatemodel-->onComplete");
                    }
                });

    }
    /**
     * Passes the download URL to ActivityUpdate in the UPDATEURL extra.
     */
    public void openUpdate(String updateUrl){
        Intent intent = new Intent(this,ActivityUpdate.class);
        intent.putExtra("UPDATEURL",updateUrl);
        startActivity(intent);
    }

    private void switchTab(int position, Bundle args) {
        // Reselecting the current tab is skipped unless args is given; onMenuSelect always passes
        // null.
        if(currentPage == position && args == null){
            return;
        }
        android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every created fragment except the target is hidden in the same transaction that shows
        // the target.
        hideFragments(position, fragmentTransaction);
        String title = "";
        switch (position) {
            case 1:
                title = getString(R.string.home);
                // Created and added on first use; for example, the first type-2 event adds
                // FragmentInfomation, and later ones only show it.
                if (homeFragment == null) {
                    homeFragment = new FragmentHome();
                    fragmentTransaction.add(R.id.fl_fragment, homeFragment, FragmentHome.class.getName());
                }
                fragmentTransaction.show(homeFragment);
                homeFragment.setUserVisibleHint(true);
                StatusBarUtils.setStatusBarColor(this,R.color.main_color);
                break;
            case 2:
                title = getString(R.string.infomation);
                if (infoFragment == null) {
                    infoFragment = new FragmentInfomation();
                    fragmentTransaction.add(R.id.fl_fragment, infoFragment, FragmentInfomation.class.getName());
                }
                fragmentTransaction.show(infoFragment);
                infoFragment.setUserVisibleHint(true);
                StatusBarUtils.setStatusBarColor(this,R.color.main_color);
                break;
            case 4:
                title = getString(R.string.school);
                if (schoolFragment == null) {
                    schoolFragment = new FragmentSchool();
                    fragmentTransaction.add(R.id.fl_fragment, schoolFragment, FragmentSchool.class.getName());
                }
                fragmentTransaction.show(schoolFragment);
                schoolFragment.setUserVisibleHint(true);
                StatusBarUtils.setStatusBarColor(this,R.color.main_color);
                break;
            case 3:
                title = getString(R.string.personal);
                if (personalFragment == null) {
                    personalFragment = new FragmentPersonal();
                    fragmentTransaction.add(R.id.fl_fragment, personalFragment, FragmentPersonal.class.getName());
                }
                fragmentTransaction.show(personalFragment);
                personalFragment.setUserVisibleHint(true);
                // The personal tab gets its own status bar colour, while the other three use
                // main_color.
                StatusBarUtils.setStatusBarColor(this,R.color.personal_top);
                break;
            // An unknown code still hides every tab, sets an empty title and is stored as
            // currentPage.
            default:
                break;
        }
        setTitle(title);
        currentPage = position;
        fragmentTransaction.commit();
    }

    private void hideFragments(int position, android.support.v4.app.FragmentTransaction fragmentTransaction) {
        // Each hidden fragment gets setUserVisibleHint(false), which mirrors the true hint that
        // switchTab gives the fragment it shows.
        if (position != 1 && homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
            homeFragment.setUserVisibleHint(false);
        }
        if (position != 2 && infoFragment != null) {
            fragmentTransaction.hide(infoFragment);
            infoFragment.setUserVisibleHint(false);
        }
        if (position != 4 && schoolFragment != null) {
            fragmentTransaction.hide(schoolFragment);
            schoolFragment.setUserVisibleHint(false);
        }
        if (position != 3 && personalFragment != null) {
            fragmentTransaction.hide(personalFragment);
            personalFragment.setUserVisibleHint(false);
        }
    }

    private void initSdk(){
        // The returned version is not used.
        ZXManager.getVersion();
        Log.d("TAG","initializing sdk...");
        // preInit is called before initialize, and both get this activity.
        PushManager.getInstance().preInit(this);
        //个推初始化
        PushManager.getInstance().initialize(this);
    }

    /**
     * 首页启动动作
     */
    private void handleLaunchIntent(){
        Intent intent = getIntent();
        // The launch ad and the push message are handled separately, so both screens can be
        // started.
        if(null != intent && intent.hasExtra("LUNCHADS")){
            LunchImg lunchAds = (LunchImg)intent.getSerializableExtra("LUNCHADS");
            Intent adsIntent = new Intent(this, ActivityAdvertisedDetail.class);
            adsIntent.putExtra("LUNCHADS", lunchAds);
            startActivity(adsIntent);
        }
        if(null != intent && intent.hasExtra("MSGTYPE")){
            String msgType = intent.getStringExtra("MSGTYPE");
            Intent pushItentdata = null;
            // Message type "2" opens the score detail and "3" the admission detail; any other
            // value opens the info detail.
            switch (msgType){
                case "2":
                    // PUSHDATA is read as the Parcelable class that matches the type and forwarded
                    // under the same key.
                    MsgScore msgScoreData = (MsgScore)intent.getParcelableExtra("PUSHDATA");
                    pushItentdata = new Intent(this, ActivityScoreDetail.class);
                    pushItentdata.putExtra("PUSHDATA", msgScoreData);
                    break;
                case "3":
                    MsgAdm msgAdmData = (MsgAdm)intent.getParcelableExtra("PUSHDATA");
                    pushItentdata = new Intent(this, ActivityAdDetail.class);
                    pushItentdata.putExtra("PUSHDATA", msgAdmData);
                    break;
                default:
                    MsgInfo msgInfoData = (MsgInfo)intent.getParcelableExtra("PUSHDATA");
                    pushItentdata = new Intent(this, ActivityInfoDetail.class);
                    pushItentdata.putExtra("PUSHDATA", msgInfoData);
            }
            startActivity(pushItentdata);
        }
    }
}
