/*
 * Shows the message list with pull-to-refresh and load-more. onCreate binds the views, sets up the
 * adapter and refresh listeners, injects the presenter and then calls autoRefresh. A pull calls
 * presenter.loadMsgs() and a load-more gesture calls presenter.refresh(). The presenter reports
 * back through the MsgView callbacks: showMsgs replaces the list, appendMsgs adds to it, and the
 * failure and no-more callbacks stop the spinners. Tapping a message opens ActivityInfoDetail.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.Msg;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.MessageAdapter;
import com.vallero.jjzx.di.component.MsgComponentImpl;
import com.vallero.jjzx.di.module.UpdateModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.MsgPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息中心
 */
public class ActivityMsg extends BaseActivityLignt implements MessageAdapter.OnMessageClickListener, MsgPresenter.MsgView {


    /**
     * Injected by MsgComponentImpl in onCreate and null before that, so nothing may call the
     * presenter until injection has run.
     */
    @Inject
    MsgPresenter presenter;

    /**
     * Filled by ActivityMsg_ViewBinding during ButterKnife.bind.
     */
    RecyclerView mListMsg;
    SmartRefreshLayout mRefreshLayout;
    MessageAdapter adapter;


    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        // Must run before initViews, which dereferences mListMsg and mRefreshLayout.
        ButterKnife.bind(this);
        setTitle(getString(R.string.msg_center));
        initLeftButton();
        initViews();

        // autoRefresh is called only after this injection, because its refresh listener calls
        // presenter.
        MsgComponentImpl.builder()
                .setModule(new UpdateModule(this))
                .build()
                .inject(this);
        mRefreshLayout.autoRefresh();
    }

    private void initViews() {
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager ln = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mListMsg.setLayoutManager(ln);
        // The activity itself is passed as the adapter's click listener, which routes taps to
        // onItemClick.
        adapter = new MessageAdapter(getApplicationContext(), this);
        mListMsg.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadMsgs();
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void onItemClick(Msg msg) {
        Intent intent = new Intent(this, ActivityInfoDetail.class);
        // The message's id is carried under the key INFODETAILID.
        intent.putExtra("INFODETAILID", msg.getMsg_id());
        startActivity(intent);
    }

    @Override
    public void showMsgs(List<Msg> msgs) {
        // Clears and then sets the items, so a pull replaces the list instead of extending it.
        // Re-enabling load-more undoes any earlier showNoMore.
        adapter.clearItems();
        adapter.setItems(msgs);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void appendMsgs(List<Msg> msgs) {
        adapter.addItems(msgs);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showLoadFailed() {
        // Both spinners are stopped because the failing request may have come from either gesture.
        // The list is left unchanged.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showNoMore() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Load-more stays disabled until the next showMsgs turns it back on.
        mRefreshLayout.setEnableLoadmore(false);
    }
}
