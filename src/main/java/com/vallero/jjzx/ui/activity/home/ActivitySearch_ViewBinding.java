/*
 * Binds ActivitySearch's search field, search button, list and refresh layout by id, and wires the
 * button's click to ActivitySearch.search. The button view is kept in searchButtonView so that
 * unbind can remove its listener. unbind then nulls every bound field and the target, so a second
 * call throws IllegalStateException.
 */
package com.vallero.jjzx.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearch_ViewBinding<T extends ActivitySearch> implements Unbinder {
    protected T target;

    private View searchButtonView;

    public ActivitySearch_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        // One lookup serves both the field and the click method, so its description names both for
        // error reporting.
        View textSearchView = Utils.findRequiredView(source, R.id.text_search, "field 'mTextSearch' and method 'search'");
        target.mTextSearch = Utils.castView(textSearchView, R.id.text_search, "field 'mTextSearch'", TextView.class);
        searchButtonView = textSearchView;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled, so rapid taps start a single search.
        textSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditSearch = null;
        target.mTextSearch = null;
        target.mList = null;
        target.mRefreshLayout = null;

        // Removing the listener releases the anonymous class that holds the activity through
        // target.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;

        this.target = null;
    }
}
