/*
 * Binds FragmentSchool's views for ButterKnife: the constructor finds the title, list and headline
 * views in the inflated layout and assigns them to the fragment's fields, and unbind sets them
 * back to null.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class FragmentSchool_ViewBinding<T extends FragmentSchool> implements Unbinder {

    protected T target;

    public FragmentSchool_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or, for typed lookups, the view has the wrong
        // class, so the layout must contain all three views.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mMainList = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mMainList'", RecyclerView.class);
        target.mHeadline = Utils.findRequiredView(source, R.id.headline, "field 'mHeadline'");
    }

    @Override public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.mMainList = null;
        target.mHeadline = null;

        this.target = null;
    }
}
