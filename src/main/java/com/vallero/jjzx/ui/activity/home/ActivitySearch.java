/*
 * Searches info items by keyword and lists them with pull-to-refresh and load-more. A refresh
 * reads the trimmed keyword, clears the adapter and asks the SearchPresenter for results, while
 * load-more asks it for the next page. The presenter reports back through showResults,
 * appendResults, showNoResults and finishLoading, which fill the adapter and set the refresh
 * layout's states. The search button is enabled only while the typed text differs from the last
 * searched keyword, and tapping an item opens its detail screen by id.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.SearchInfo;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.SearchInfoAdapter;
import com.vallero.jjzx.di.component.SearchComponentImpl;
import com.vallero.jjzx.di.module.SearchModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.SearchPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ActivitySearch extends BaseActivityBlue implements SearchInfoAdapter.OnItemClickListener, SearchPresenter.SearchView {
    @Inject
    SearchPresenter presenter;

    EditText mEditSearch;
    TextView mTextSearch;

    RecyclerView mList;
    SmartRefreshLayout mRefreshLayout;


    private SearchInfoAdapter adapter;

    /**
     * Last keyword sent to the presenter; it is compared with the typed text to enable the search
     * button.
     */
    private String keyword = "";

    private void initViews(){
        mTextSearch.setEnabled(false);
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after a search for "math", typing "math " trims to "math" and keeps the
                // button disabled.
                if (!keyword.equals(s.toString().trim())) {
                    mTextSearch.setEnabled(true);
                } else {
                    mTextSearch.setEnabled(false);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(manager);
        adapter = new SearchInfoAdapter(getApplicationContext(), this);
        mList.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                keyword = mEditSearch.getText().toString().trim();
                // An empty keyword is sent as the literal string "null".
                presenter.search(StringUtils.isEmpty(keyword) ? "null" : keyword);
                // Old results are removed as soon as the new search starts.
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void onItemClick(SearchInfo item) {
        Intent intent = new Intent(this, ActivityInfoDetail.class);
        intent.putExtra("INFODETAILID", item.getId());
        startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initLeftButton();
        initViews();
        // Injection must come before autoRefresh, because the refresh listener uses presenter.
        SearchComponentImpl.builder()
                .setModule(new SearchModule(this))
                .build()
                .inject(this);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void finishLoading() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showResults(List<SearchInfo> results) {
        adapter.setItems(results);
        mRefreshLayout.finishRefresh();
        // A new first page turns load-more back on after an earlier no-more-results state.
        mRefreshLayout.setLoadmoreFinished(false);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void showNoResults(boolean firstPage) {
        String tip;
        // firstPage tells an empty search apart from running out of pages, and selects which
        // loading state to end and which tip to show.
        if (firstPage) {
            mRefreshLayout.finishRefresh();
            tip = "未找到相关结果";
        }else {
            mRefreshLayout.finishLoadmore();
            tip = "没有更多数据了";
        }
        showToast(tip);
        // Load-more stays off until the next showResults turns it back on.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void appendResults(List<SearchInfo> results) {
        adapter.addItems(results);
        mRefreshLayout.finishLoadmore();
    }

    /**
     * Called from the search button through the generated binding; autoRefresh runs the refresh
     * listener, which reads the keyword again.
     */
    void search() {
        mRefreshLayout.setLoadmoreFinished(true);
        mRefreshLayout.autoRefresh();
    }


}
