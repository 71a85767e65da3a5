/*
 * Generated ButterKnife binder for FragmentConsultationList that assigns the question RecyclerView
 * from the inflated layout and clears it again in unbind(), which may be called only once.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class FragmentConsultationList_ViewBinding<T extends FragmentConsultationList> implements Unbinder {
    protected T target;

    public FragmentConsultationList_ViewBinding(T target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks list_recycler or it is not a RecyclerView.
        target.mListRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'mListRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListRecycler = null;

        this.target = null;
    }
}
