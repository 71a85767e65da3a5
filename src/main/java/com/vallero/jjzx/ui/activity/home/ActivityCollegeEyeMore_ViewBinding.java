/*
 * Assigns the RecyclerView and SmartRefreshLayout of ActivityCollegeEyeMore when it calls
 * ButterKnife.bind, which must happen before initViews uses them.
 */
package com.vallero.jjzx.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds mList and mRefreshLayout of ActivityCollegeEyeMore, and clears them in unbind().
 */
public class ActivityCollegeEyeMore_ViewBinding<T extends ActivityCollegeEyeMore> implements Unbinder{
	protected  T target;

	public ActivityCollegeEyeMore_ViewBinding(T target, View source) {
		this.target = target;

		target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
	}


	@Override
	public void unbind() {
		T target = this.target;
		// Throws on a second unbind, because target is nulled at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.mList = null;
		target.mRefreshLayout = null;
		this.target = null;
	}
}
