/*
 * ButterKnife view binding for ActivityAboutas. The constructor finds about_detail in the source
 * view and casts it into mAboutDetail, failing with the field name if it is missing. unbind clears
 * the field and the target, and throws on a second call.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityAboutas_ViewBinding<T extends ActivityAboutas> implements Unbinder {
    protected T target;

    public ActivityAboutas_ViewBinding(T target, View source) {
        this.target = target;

        target.mAboutDetail = Utils.findRequiredViewAsType(source, R.id.about_detail, "field 'mAboutDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAboutDetail = null;

        this.target = null;
    }
}
