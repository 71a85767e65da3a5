/*
 * Shows one subject page: a header with image, tag and name, above a refreshable list of info
 * items supplied by SubjectInfoPresenter. onCreate reads the intent extras, builds the injection
 * component from the subject and detail ids, builds the views, and then starts an automatic
 * refresh. The presenter answers through the SubjectInfoView callbacks. showSubject fills and
 * attaches the header, showInfos replaces the list, appendInfos adds a page, and showLoading3 and
 * hideLoading3 stop the spinners. Tapping an item opens ActivityInfoDetail with that item's id.
 */
package com.vallero.jjzx.ui.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.SubjectInfo;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.InfoSpecialComponentImpl;
import com.vallero.jjzx.di.module.RecordWithNamesModule;
import com.vallero.jjzx.adapter.RecruitInfoAdapter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * 专题详情页
 */
public class ActivityInfoSpecial extends BaseActivityLignt implements RecruitInfoAdapter.OnRecruitClickListener, SubjectInfoPresenter.SubjectInfoView {
    /**
     * These four views are bound against the inflated header view by the ButterKnife.bind call in
     * initView, not against the activity content, so they stay null until initView has run.
     */
    @BindView(R.id.img_special)
    ImageView mImgSpecial;
    @BindView(R.id.special_roundup)
    TextView mSpecialRoundup;
    @BindView(R.id.special_title)
    TextView mSpecialTitle;
    @BindView(R.id.special_info)
    LinearLayout mSpecialInfo;
    /**
     * Looked up by id in initView rather than bound, because the ButterKnife binding in this class
     * targets only the header view.
     */
    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;

    @Inject
    SubjectInfoPresenter mPresenter;

    /**
     * Each of these stays null when the launching intent lacks the matching extra. The two ids are
     * passed as they stand into RecordWithNamesModule.
     */
    private String mSubjectName;
    private String mSubjectId;
    private String mInfoDetailId;
    private RecruitInfoAdapter mAdapter;
    private View mHeaderView;

    /**
     * Must run before the component is built in onCreate, since the module takes mSubjectId and
     * mInfoDetailId.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent.hasExtra("SUBJECT_NAME")) {
            mSubjectName = intent.getStringExtra("SUBJECT_NAME");
            // The title is changed only when a subject name was supplied.
            setTitle(mSubjectName);
        }

        if (intent.hasExtra("SUBJECT_ID")) {
            mSubjectId = intent.getStringExtra("SUBJECT_ID");
        }

        if (intent.hasExtra("INFODETAILID")) {
            mInfoDetailId = intent.getStringExtra("INFODETAILID");
        }
    }

    private void initView() {
        mList = (RecyclerView) findViewById(R.id.list);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        // The header is inflated without a parent and stays detached until showSubject hands it to
        // the adapter.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_info_special_head, null);
        ButterKnife.bind(this, mHeaderView);
        int width = DensityUtil.getInstance(this).getScreenWidth();
        // Keeps a 360:150 ratio. Multiplying before dividing keeps integer precision: a width of
        // 1080 gives 1080 * 150 / 360 = 450 pixels.
        int height = width * 150 / 360;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        mImgSpecial.setLayoutParams(layoutParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(layoutManager);
        // The activity is passed twice, once as context and once as the item click listener that
        // receives onItemClick.
        mAdapter = new RecruitInfoAdapter(this, this);
        mList.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadMore();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void showLoading3() {
        // Stops both spinners but leaves the refresh and load-more enable flags unchanged.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onItemClick(InfoModel infoModel) {
        Intent intent = new Intent(this, ActivityInfoDetail.class);
        // ActivityInfoDetail receives the item's id under the same INFODETAILID key that this
        // activity reads.
        intent.putExtra("INFODETAILID", infoModel.getId());
        startActivity(intent);
    }

    @Override
    public void showSubject(SubjectInfo subjectInfo) {
        // The header appears only once subject data has arrived, so the list shows without a
        // header until the first showSubject call.
        mAdapter.setHeaderView(mHeaderView);

        mSpecialRoundup.setText(subjectInfo.getTag());
        mSpecialTitle.setText(subjectInfo.getName());
        // Picasso loads the image asynchronously and puts it into the sized header image view when
        // it is ready.
        Picasso.with(this)
                .load(subjectInfo.getImg())
                .into(mImgSpecial);

    }

    @Override
    public void showInfos(List<InfoModel> infoModels) {
        // Clearing before setting makes this a full replacement of the list, not an append.
        mAdapter.clearItems();
        mAdapter.setItems(infoModels);
        mRefreshLayout.finishRefresh();
        // Turns load-more back on, because an earlier hideLoading3 may have disabled it.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void hideLoading3() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Load-more stays disabled until the next showInfos enables it again.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void appendInfos(List<InfoModel> infoModels) {
        // Adds the page after the existing items and stops only the load-more spinner.
        mAdapter.addItems(infoModels);
        mRefreshLayout.finishLoadmore();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns the injected presenter to the base activity; it is null until the component has
        // injected it in onCreate.
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_special);
        initLeftButton();
        // Order matters here. The intent data must be read before the module captures the ids, and
        // injection must finish before autoRefresh fires a listener that calls mPresenter.
        initIntentData();
        InfoSpecialComponentImpl.builder()
                .setModule(new RecordWithNamesModule(this, mSubjectId, mInfoDetailId))
                .build()
                .inject(this);
        initView();
        mRefreshLayout.autoRefresh();
    }
}
