/*
 * ButterKnife view binding for ActivityBindUser. The constructor finds the RecyclerView and the
 * no-data layout by id and casts them into the activity's fields. It also wires button_newbind to
 * call newBind. unbind clears both fields, removes the click listener and drops the target, and it
 * throws if called a second time.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityBindUser_ViewBinding<T extends ActivityBindUser> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it sets.
     */
    private View newBindButton;

    public ActivityBindUser_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListBind = Utils.findRequiredViewAsType(source, R.id.list_bind, "field 'mListBind'", RecyclerView.class);
        target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);

        newBindButton = Utils.findRequiredView(source, R.id.button_newbind, "method 'newBind'");
        // ButterKnife's debouncing listener ignores a second click until the first has been
        // handled, so a double tap starts only one ActivityNewBind.
        newBindButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newBind();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Fails on a repeat call, because the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListBind = null;
        target.mLayoutNodata = null;

        // Removing the listener lets the button stop holding a reference to the activity through
        // the anonymous listener.
        newBindButton.setOnClickListener(null);
        newBindButton = null;

        this.target = null;
    }
}
