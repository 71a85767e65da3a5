/*
 * Connects FragmentHomeLeft's day, year and list views to their layout ids when constructed, and
 * sets those fields back to null on unbind. A second unbind throws IllegalStateException, because
 * target is cleared at the end of the first one.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class FragmentHomeLeft_ViewBinding<T extends FragmentHomeLeft> implements Unbinder {
    protected T target;

    public FragmentHomeLeft_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view there has
        // another type, so a layout change fails at bind time.
        target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
        target.mYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYear'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDay = null;
        target.mYear = null;
        target.mList = null;

        this.target = null;
    }
}
