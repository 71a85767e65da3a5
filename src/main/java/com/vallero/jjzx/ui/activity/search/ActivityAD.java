package com.vallero.jjzx.ui.activity.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.vallero.jjzx.R;
import com.vallero.jjzx.event.SearchMenuEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.ui.fragment.FragmentAd;
import com.vallero.jjzx.ui.fragment.FragmentLqSerch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Admission query. It lists the bound examinees (FragmentLqSerch); started with lqFlag "zzcx"
 * (that list's self-query button), or on a SearchMenuEvent, it shows the self query (FragmentAd).
 */
public class ActivityAD extends BaseActivityBlue implements LoadingView {

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same host layout as ActivityAM.
        setContentView(R.layout.activity_query_host);
        setTitle("高考录取查询");
        initLeftButton();
        EventBus.getDefault().register(this);
        show("zzcx".equals(getIntent().getStringExtra("lqFlag")) ? new FragmentAd() : new FragmentLqSerch());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(SearchMenuEvent event) {
        show(new FragmentAd());
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
