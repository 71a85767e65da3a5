package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects FragmentInfoList's list and refresh layout to their layout ids, throwing at bind time
 * if either view is missing or has another type. unbind sets both fields back to null and clears
 * target, so a second call throws IllegalStateException.
 */
public class FragmentInfoList_ViewBinding<T extends FragmentInfoList> implements Unbinder {
    protected T target;

    public FragmentInfoList_ViewBinding(T target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mList = null;
        target.mRefreshLayout = null;

        this.target = null;
    }
}
