/*
 * Shows the user's liked items in a vertical RecyclerView and opens ActivityInfoDetail for the
 * item tapped. onCreate builds the list and adapter first, then injects the LikePresenter and
 * calls loadLikes. showLikes replaces the adapter's items with the list it receives.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.DaggerCollectComponent;
import com.vallero.jjzx.di.module.CollectModule;
import com.vallero.jjzx.adapter.CollectAdapter;
import com.vallero.jjzx.presenter.LikePresenter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

import java.util.List;

import javax.inject.Inject;

public class ActivityCollect extends BaseActivityLignt implements CollectAdapter.OnCollectClickListener, LikePresenter.LikeView {
    @Inject
    LikePresenter presenter;
    RecyclerView mListCollect;

    private CollectAdapter adapter;

    private void initList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        mListCollect.setLayoutManager(mLayoutManager);
        // Gets the application context plus this activity as the click listener. showLikes needs
        // this adapter to exist, and initList runs before loadLikes is started.
        adapter = new CollectAdapter(getApplicationContext(), this);
        mListCollect.setAdapter(adapter);
    }

    @Override
    public void onItemClick(String id) {
        Intent intent = new Intent(ActivityCollect.this, ActivityInfoDetail.class);
        // Passes the clicked item's id under the INFODETAILID extra key.
        intent.putExtra("INFODETAILID", id);
        startActivity(intent);
    }

    @Override
    public void showLikes(List<LikeListBean> likes) {
        adapter.setItems(likes);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        setTitle(getString(R.string.mycollect));
        initLeftButton();
        initList();

        DaggerCollectComponent.builder().collectModule(new CollectModule(this)).build().inject(this);
        // Must follow inject, since presenter is null before that line.
        presenter.loadLikes();
    }
}
