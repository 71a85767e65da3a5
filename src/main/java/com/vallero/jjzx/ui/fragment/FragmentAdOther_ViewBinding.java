/*
 * Generated ButterKnife binder for FragmentAdOther that assigns the search button, the type
 * spinner and the form container from the inflated layout. It attaches no listeners, because
 * FragmentAdOther wires its own. unbind() nulls the three fields and may run only once.
 */
package com.vallero.jjzx.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mspinner.MaterialSpinner;
import com.vallero.jjzx.R;

public class FragmentAdOther_ViewBinding<T extends FragmentAdOther> implements Unbinder {
    protected T target;

    public FragmentAdOther_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has a different type, so layout
        // mismatches fail at bind time.
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_otherad, "field 'searchBtn'", Button.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.ad_type, "field 'mSpinner'", MaterialSpinner.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_rootcontainer, "field 'mAdContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchBtn = null;
        target.mSpinner = null;
        target.mAdContainer = null;

        this.target = null;
    }
}
