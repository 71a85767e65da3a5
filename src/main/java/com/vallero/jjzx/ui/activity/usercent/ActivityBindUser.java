/*
 * Screen that lists the students bound to the user and lets the user remove them or change their
 * appoint value, with a button that opens ActivityNewBind. onCreate binds the views and registers
 * with EventBus, sets up the list, then injects the StudentsPresenter through Dagger and calls
 * refresh. The presenter answers through the StudentsView methods: showStudents fills the adapter,
 * showMessage removes one id, and showStudentsPage updates one row. Both of the first two switch
 * between the list and the no-data layout. User actions come back from the adapter as
 * onUnbindStudent and onAppointChanged. A BindUserEvent received on the main thread triggers
 * presenter.loadMore.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.vallero.data.api.result.StudentsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BindUserAdapter;
import com.vallero.jjzx.di.component.DaggerAmBindComponent;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.event.BindUserEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.view.CustomDialog;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityBindUser extends BaseActivityLignt implements BindUserAdapter.OnStudentActionListener, StudentsPresenter.StudentsView {


    /**
     * Assigned by ActivityBindUser_ViewBinding during ButterKnife.bind. Exactly one of these two
     * views is made visible when the list changes.
     */
    RecyclerView mListBind;
    LinearLayout mLayoutNodata;

    /**
     * Created in initList before the presenter is injected or refreshed, so it exists before any
     * presenter callback.
     */
    private BindUserAdapter adapter;

    /**
     * Null until the Dagger inject call in onCreate, so no presenter call may happen before that
     * line.
     */
    @Inject
    StudentsPresenter presenter;



    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListBind.setLayoutManager(linearLayoutManager);
        // The adapter reports removal and appoint changes back to this activity as its
        // OnStudentActionListener.
        adapter = new BindUserAdapter(getApplicationContext(), this);
        mListBind.setAdapter(adapter);
    }

    /**
     * Package-private so the generated binding can call it when button_newbind is clicked.
     */
    void newBind() {
        startActivity(new Intent(this, ActivityNewBind.class));
    }



    @Override
    public void showEmpty() {
        // Only empties the adapter and leaves the visibility of the list and the no-data layout as
        // they were.
        adapter.clearItems();
    }

    @Override
    public void onUnbindStudent(final StudentsBean student) {
        // Nothing is sent to the presenter unless the user confirms. Cancel only closes the
        // dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认删除?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming passes the chosen student's id to presenter.loadStudents.
                        presenter.loadStudents(student.getId());
                    }
                });
        builder.build().show();

    }

    @Override
    public void onAppointChanged(StudentsBean bean, int appoint, int position) {
        // Forwards the row's id, the new appoint value and its adapter position, so
        // showStudentsPage can update the same row.
        presenter.loadStudentsPage(bean.getId(), appoint, position);
    }

    @Override
    public void showStudentsPage(String id, int appoint, int position) {
        adapter.updateAppoint(id, appoint, position);
    }

    @Override
    public void showMessage(String id) {
        // The row with this id is removed first so the count below reflects it. Example: removing
        // the last of one row leaves 0 items, which hides the list and shows the no-data layout.
        adapter.removeStudent(id);
        showToast(getString(R.string.delete_suc));

        if (adapter.getItemCount() == 0) {
            mLayoutNodata.setVisibility(View.VISIBLE);
            mListBind.setVisibility(View.GONE);
        } else {
            mLayoutNodata.setVisibility(View.GONE);
            mListBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudents(List<StudentsBean> studentsBeans) {

        adapter.setItems(studentsBeans);
        // A null or empty list shows the no-data layout in place of the list.
        if (studentsBeans == null || studentsBeans.size() == 0) {
            mLayoutNodata.setVisibility(View.VISIBLE);
            mListBind.setVisibility(View.GONE);
        } else {
            mLayoutNodata.setVisibility(View.GONE);
            mListBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns the injected presenter, which is null if called before injection in onCreate.
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_user);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMenuSelect only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.bing_studeng));
        initLeftButton();
        initList();

        // AmModule gets this activity as the presenter's view. This must come before refresh,
        // which is the first use of presenter.
        DaggerAmBindComponent.builder().commonModule(new AmModule(this)).build().inject(this);
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so loadMore and the view callbacks it leads to can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(BindUserEvent event) {
        presenter.loadMore();
    }

}
