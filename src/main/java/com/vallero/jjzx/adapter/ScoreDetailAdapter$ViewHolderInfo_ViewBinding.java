/*
 * Binds the two text views of a key/value info row into a ViewHolderInfo for ButterKnife, filling
 * mKey and mValue from the required ids key and value and nulling both again in unbind.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ScoreDetailAdapter$ViewHolderInfo_ViewBinding<T extends ScoreDetailAdapter.ViewHolderInfo> implements Unbinder {
    protected T target;

    public ScoreDetailAdapter$ViewHolderInfo_ViewBinding(T target, View source) {
        this.target = target;

        target.mKey = Utils.findRequiredViewAsType(source, R.id.key, "field 'mKey'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mKey = null;
        target.mValue = null;

        this.target = null;
    }
}
