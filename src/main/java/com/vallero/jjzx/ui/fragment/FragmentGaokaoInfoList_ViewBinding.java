/*
 * Binds FragmentGaokaoInfoList's mList to the RecyclerView with id list and its mRefreshLayout to
 * the SmartRefreshLayout with id refreshLayout, and clears both in unbind(). The constructor fails
 * when either view is missing or has another type, and unbind() works once and then throws.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentGaokaoInfoList_ViewBinding<T extends FragmentGaokaoInfoList> implements Unbinder {
    protected T target;

    public FragmentGaokaoInfoList_ViewBinding(T target, View source) {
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
