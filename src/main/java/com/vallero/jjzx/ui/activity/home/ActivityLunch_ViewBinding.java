/*
 * Binds ActivityLunch's splash image and its two countdown text views by id when constructed, and
 * clears all three in unbind. Each lookup is a required one, so the layout must contain views with
 * these ids and types. unbind also clears target, so calling it a second time throws
 * IllegalStateException instead of working on a released activity.
 */
package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityLunch_ViewBinding<T extends ActivityLunch> implements Unbinder {
    protected T target;

    public ActivityLunch_ViewBinding(T target, View source) {
        this.target = target;

        target.mImgLunch = Utils.findRequiredViewAsType(source, R.id.img_lunch, "field 'mImgLunch'", ImageView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mTextTime1 = Utils.findRequiredViewAsType(source, R.id.text_time1, "field 'mTextTime1'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgLunch = null;
        target.mTextTime = null;
        target.mTextTime1 = null;

        this.target = null;
    }
}
