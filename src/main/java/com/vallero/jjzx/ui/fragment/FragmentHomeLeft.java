/*
 * Shows today's date above a timeline list in a panel sized to 70% of the screen width, and
 * scrolls a marked entry to the top when a home menu event arrives. onCreate injects the
 * presenter, onCreateView binds the views, builds the list and registers on EventBus, and
 * onViewCreated asks the presenter to load the timeline. showTimeLine fills the adapter and
 * remembers the index of the first entry whose sign is "1". onMenuSelect passes that index to
 * scrollToPosition, which may finish the scroll later in ScrollListener through the shared
 * mScrollPending and mScrollPosition fields. onDestroyView unbinds the views, stops the presenter
 * and unregisters from EventBus.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.HomeLeftComponentImpl;
import com.vallero.jjzx.di.module.TimeLineModule;
import com.vallero.jjzx.adapter.GaozhaoAdapter;
import com.vallero.jjzx.presenter.TimeLinePresenter;
import com.vallero.jjzx.event.HomeMenuEvent;
import com.vallero.jjzx.ui.activity.home.ActivityLineDetail;
import com.vallero.jjzx.ui.base.BaseActivity;
import com.vallero.jjzx.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentHomeLeft extends Fragment implements GaozhaoAdapter.OnGaozhaoClickListener, TimeLinePresenter.TimeLineView {

    private GaozhaoAdapter adapter;

    @Inject
    TimeLinePresenter presenter;

    Unbinder unbinder;
    TextView mDay;
    TextView mYear;
    RecyclerView mList;

    private LinearLayoutManager mLayoutManager;

    private void initViews() {
        // Both formatters read the same Date, so the day label and the year label always describe
        // the same instant.
        SimpleDateFormat format = new SimpleDateFormat("MM\u6708dd\u65e5", Locale.CHINESE);
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy", Locale.CHINESE);
        Date date = new Date();
        String day = format.format(date);
        String year = formatY.format(date);
        mDay.setText(day);
        mYear.setText(year);
        // The layout manager is kept in a field because scrollToPosition and ScrollListener query
        // its first and last visible positions.
        mLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mLayoutManager);
        mList.addOnScrollListener(new ScrollListener());
        adapter = new GaozhaoAdapter(getContext(), this);
        mList.setAdapter(adapter);
    }

    /**
     * Brings the item at pos to the top edge of the list in one of three ways. For example, with
     * positions 3 to 7 visible: pos 2 uses scrollToPosition directly; pos 5 takes child index 5 -
     * 3 = 2 and scrolls by that child's top offset; pos 10 calls scrollToPosition, which only
     * brings the item into view, and leaves the final alignment to ScrollListener.
     */
    private void scrollToPosition(int pos) {
        mScrollPosition = pos;
        //先停止当前RV的滚动事件
        mList.stopScroll();
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (pos <= firstItem) {
            //直接滚动至指定item
            mList.scrollToPosition(pos);
        } else if (pos <= lastItem) {
            //在当前显示范围内
            View child = mList.getChildAt(pos - firstItem);
            // getTop is measured from the list's top, so scrolling by exactly that amount lands
            // the child on the top edge.
            int currY = child.getTop();
            mList.scrollBy(0, currY);
        } else {
            //在显示范围之下
            mList.scrollToPosition(pos);
            // The item is not yet laid out, so its offset can't be read here; the flag asks
            // ScrollListener to align it once scrolling goes idle.
            mScrollPending = true;
        }
    }

    /**
     * Set only by scrollToPosition and cleared by ScrollListener after one alignment attempt.
     */
    private boolean mScrollPending = false;
    private int mScrollPosition = 0;

    class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //滚动停止后，将目标item移到顶部
            if (mScrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                mScrollPending = false;
                // Converts the adapter position into a child index; it falls outside 0 to
                // getChildCount() - 1 when the item is still off screen, and then no further
                // scroll is made.
                int pos = mScrollPosition - mLayoutManager.findFirstVisibleItemPosition();
                if (pos >= 0 && pos < mList.getChildCount()) {
                    View child = mList.getChildAt(pos);
                    int currY = child.getTop();
                    mList.scrollBy(0, currY);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_left, container, false);
        // With a screen width of 1080 px, the panel is (int) (1080 * 0.7) = 756 px wide and as
        // tall as its parent.
        DensityUtil du = DensityUtil.getInstance(getActivity());
        int width = du.getScreenWidth();
        //宽度为屏幕宽度的70%
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * 0.7), ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding must come before initViews, which writes to mDay, mYear and mList.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // Registration is paired with the unregister call in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so the presenter already exists when onViewCreated calls
        // loadTimeLine.
        HomeLeftComponentImpl.builder().setModule(new TimeLineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadTimeLine();
    }

    @Override
    public void onGaozhaoClick(TimeLine bean) {
        Intent intent = new Intent(getContext(), ActivityLineDetail.class);
        // The activity has to read the entry under the same "LINEDETAIL" key.
        intent.putExtra("LINEDETAIL", bean);
        startActivity(intent);
    }

    @Override
    public void showTimeLine(List<TimeLine> data) {
        // A null or empty result leaves both the adapter contents and mSelectedPosition unchanged.
        if (data != null && data.size() > 0) {
            adapter.setItems(data);
            TimeLine timeLine = null;
            for (TimeLine l : data) {
                // Null entries are skipped; the loop stops at the first entry with sign "1", so
                // later marked entries are ignored.
                if (l != null && l.getSign().equals("1")) {
                    timeLine = l;
                    break;
                }
            }
            if (timeLine != null) {
                // indexOf finds the first element equal to the match, which exists because the
                // loop has just taken it from data.
                int position = data.indexOf(timeLine);
                mSelectedPosition = position;
            }
        }
    }

    /**
     * The cast requires the host activity to be a BaseActivity; the same holds for the loading
     * methods below.
     */
    @Override
    public void showToast(String message) {
        ((BaseActivity) getActivity()).showToast(message);
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so nothing may touch mList or the text views past
        // this point.
        unbinder.unbind();
        presenter.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stays 0 when no entry is marked, so a menu event then scrolls to the first item.
     */
    private int mSelectedPosition = 0;

    /**
     * MAIN delivers the event on the main thread, which scrollToPosition needs because it moves
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(HomeMenuEvent event) {
        scrollToPosition(mSelectedPosition);
    }
}
