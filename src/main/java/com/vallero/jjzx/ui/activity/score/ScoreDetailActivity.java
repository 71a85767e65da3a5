/*
 * Builds the list first, then registers with EventBus so the sticky DataEvent reaches
 * eventBusReceive on the main thread. That handler titles the screen and turns each map entry into
 * a row. Unregistering in onDestroy ends delivery.
 */
package com.vallero.jjzx.ui.activity.score;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.CollegeSection;
import com.vallero.jjzx.adapter.ScoreDetailAdapter;
import com.vallero.jjzx.event.DataEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Result of a form lookup. The sticky DataEvent posted just before this screen opens carries the
 * query type (shown as the title) and the result fields, one row each.
 */
public class ScoreDetailActivity extends BaseActivityBlue {

    /**
     * Created in onCreate before registration; eventBusReceive supplies its whole item list.
     */
    private ScoreDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        initLeftButton();
        RecyclerView list = findViewById(R.id.list_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScoreDetailAdapter(this);
        list.setAdapter(adapter);
        // The sticky event is delivered during register, so the adapter must exist by now.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusReceive(DataEvent event) {
        setTitle(event.getMessage());
        List<CollegeSection> rows = new ArrayList<>();
        // Row ids count up from 0 in the map's iteration order, and that order also sets the row
        // order. Example: a map of three fields gives ids 0, 1 and 2.
        int id = 0;
        for (Map.Entry<String, String> field : event.getData().entrySet()) {
            rows.add(new CollegeSection(id++, field.getKey(), field.getValue(), 2));
        }
        adapter.setItems(rows);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later DataEvents from reaching this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
