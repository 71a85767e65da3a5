/*
 * The component injects the presenter in onCreate; a signed-in user then triggers refresh, whose
 * results arrive at showStudents. show records the fragment it places, so showStudents and
 * onMenuSelect can skip a replace when the right kind is already there. selfChosen pins the self
 * query once it is picked.
 */
package com.vallero.jjzx.ui.activity.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.vallero.data.api.result.StudentsBean;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.DaggerAmBindComponent;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.event.SearchMenuEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.fragment.FragmentAmSerch;
import com.vallero.jjzx.ui.fragment.FragmentSerchSelf;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Score query, opened from the home feed. With bound examinees it lists them (FragmentAmSerch);
 * with none, or once that list's self-query button posts a SearchMenuEvent, it shows the self
 * query (FragmentSerchSelf).
 */
public class ActivityAM extends BaseActivityBlue implements StudentsPresenter.StudentsView {

    @Inject
    StudentsPresenter presenter;

    /**
     * The fragment last passed to show. It is null until the first switch, which makes both
     * instanceof tests false.
     */
    private Fragment shown;
    /**
     * Set only by onMenuSelect and never cleared, so from then on showStudents returns early for
     * the rest of this activity's life.
     */
    private boolean selfChosen;

    private void show(Fragment fragment) {
        shown = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_host);
        setTitle("高考成绩查询");
        initLeftButton();
        EventBus.getDefault().register(this);
        // Injection must come before refresh below, since presenter is null until inject runs.
        DaggerAmBindComponent.builder().commonModule(new AmModule(this)).build().inject(this);
        // Signed out, there are no bound examinees to load.
        if (UserSession.getInstance().getDefaultUser() == null) {
            showStudents(null);
        } else {
            presenter.refresh();
        }
    }

    /**
     * refresh delivers the stored examinees first and then the server's, so the page may change
     * once; after the user has chosen the self query it stays.
     */
    @Override
    public void showStudents(List<StudentsBean> students) {
        if (selfChosen) return;
        // Example: the stored copy has two examinees, so FragmentAmSerch shows; the server then
        // returns an empty list, so FragmentSerchSelf replaces it. A second non-empty list in a
        // row changes nothing.
        boolean bound = students != null && !students.isEmpty();
        if (bound && !(shown instanceof FragmentAmSerch)) {
            show(new FragmentAmSerch());
        } else if (!bound && !(shown instanceof FragmentSerchSelf)) {
            show(new FragmentSerchSelf());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(SearchMenuEvent event) {
        selfChosen = true;
        // Unlike ActivityAD, a self query already on screen is kept rather than rebuilt.
        if (!(shown instanceof FragmentSerchSelf)) show(new FragmentSerchSelf());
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
