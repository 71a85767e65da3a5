/*
 * Binds the student list view of a FragmentLqSerch and wires button_self to its toSelf method,
 * then undoes both on unbind.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class FragmentLqSerch_ViewBinding<T extends FragmentLqSerch> implements Unbinder {
    protected T target;

    private View buttonSelf;

    public FragmentLqSerch_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListBind = Utils.findRequiredViewAsType(source, R.id.list_lq_bind, "field 'mListBind'", RecyclerView.class);

        buttonSelf = Utils.findRequiredView(source, R.id.button_self, "method 'toSelf'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls toSelf once.
        buttonSelf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelf();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListBind = null;


        // The listener holds target, so it is removed before the view reference is dropped.
        buttonSelf.setOnClickListener(null);
        buttonSelf = null;

        this.target = null;
    }
}
