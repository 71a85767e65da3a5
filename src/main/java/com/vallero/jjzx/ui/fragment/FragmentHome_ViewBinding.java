/*
 * Binds the four FragmentHome fields that hold views to their layout ids, and wires the view with
 * id to_search so that a click calls target.toSearch(). The click goes through a
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * clears the fields, detaches the click listener and drops target, so only one unbind is allowed;
 * a second one throws IllegalStateException.
 */
package com.vallero.jjzx.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class FragmentHome_ViewBinding<T extends FragmentHome> implements Unbinder {
    protected T target;

    /**
     * Kept in a field so unbind can remove the listener it was given.
     */
    private View toSearchView;

    public FragmentHome_ViewBinding(final T target, View source) {
        this.target = target;

        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", RecyclerView.class);
        target.stickLayout = Utils.findRequiredViewAsType(source, R.id.sticklayout, "field 'stickLayout'", RelativeLayout.class);
        target.stick_text = Utils.findRequiredViewAsType(source, R.id.stick_variable_text, "field 'stick_text'", TextView.class);
        target.stick_info_more = Utils.findRequiredViewAsType(source, R.id.stick_info_more, "field 'stick_info_more'", TextView.class);
        // findRequiredView throws if the layout has no to_search view, so the click binding can't
        // silently go missing.
        toSearchView = Utils.findRequiredView(source, R.id.to_search, "method 'toSearch'");
        toSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMainView = null;
        target.stickLayout = null;
        target.stick_text = null;
        target.stick_info_more = null;

        // Removing the listener drops the anonymous class, which captures target and would
        // otherwise keep the fragment reachable from the view.
        toSearchView.setOnClickListener(null);
        toSearchView = null;

        this.target = null;
    }
}
