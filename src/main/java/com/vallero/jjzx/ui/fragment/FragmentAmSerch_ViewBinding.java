/*
 * Generated ButterKnife binder for FragmentAmSerch that assigns the student RecyclerView and
 * routes clicks on button_self to toSelf(). unbind() clears the list field, removes the click
 * listener and then refuses further calls by throwing.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class FragmentAmSerch_ViewBinding<T extends FragmentAmSerch> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View buttonSelfView;

    public FragmentAmSerch_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListBind = Utils.findRequiredViewAsType(source, R.id.list_bind, "field 'mListBind'", RecyclerView.class);
        View view;
        // No field receives this view; it is looked up only so a click listener can be attached.
        view = Utils.findRequiredView(source, R.id.button_self, "method 'toSelf'");
        buttonSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.toSelf();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if unbind was already called, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListBind = null;

        // Removing the listener drops its captured reference to target.
        buttonSelfView.setOnClickListener(null);
        buttonSelfView = null;

        this.target = null;
    }
}
