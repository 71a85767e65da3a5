/*
 * onCreate registers with EventBus. It then either shows FragmentAd at once, or builds the
 * presenter by hand from AmModule and calls loadMore. The presenter answers through showStudents,
 * which picks the fragment. Every switch goes through show, which replaces the single fl_fragment
 * container.
 */
package com.vallero.jjzx.ui.activity.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.vallero.data.api.result.StudentsBean;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.event.SearchMenuEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.fragment.FragmentAd;
import com.vallero.jjzx.ui.fragment.FragmentLqSerch;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Admission query. It loads the bound examinees from the server (FragmentLqSerch lists the stored
 * copy) and lists them; with none, signed out, started with lqFlag "zzcx" (that list's self-query
 * button), or on a SearchMenuEvent, it shows the self query (FragmentAd).
 */
public class ActivityAD extends BaseActivityBlue implements StudentsPresenter.StudentsView {

    /**
     * Stays null on the self-query path, so getPresenter returns null then.
     */
    private StudentsPresenter presenter;

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets a switch that arrives after the state was saved still
        // commit. The cost is that the change is not kept if the activity is restored.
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
        // Either condition alone is enough; only a signed-in user started without lqFlag "zzcx"
        // reaches the presenter.
        if ("zzcx".equals(getIntent().getStringExtra("lqFlag")) || UserSession.getInstance().getDefaultUser() == null) {
            show(new FragmentAd());
        } else {
            AmModule module = new AmModule(this);
            // The module is used without a component, so its view and a new repository go straight
            // into providePresenter here.
            presenter = module.providePresenter(this, module.provideRepository());
            presenter.loadMore();
        }
    }

    /** The server's list, stored by now; FragmentLqSerch shows the stored copy. */
    @Override
    public void showStudents(List<StudentsBean> students) {
        // A null list and an empty one are treated alike: both open FragmentAd.
        show(students != null && !students.isEmpty() ? new FragmentLqSerch() : new FragmentAd());
    }

    @Override
    public void showStudentsPage(String id, int page, int pageSize) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(SearchMenuEvent event) {
        // Shows a new FragmentAd whatever is on screen, replacing even an existing FragmentAd.
        show(new FragmentAd());
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
