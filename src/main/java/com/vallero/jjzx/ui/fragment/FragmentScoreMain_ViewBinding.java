/*
 * ButterKnife view binding for FragmentScoreMain: the constructor looks up the search button, exam
 * spinner and score container by id and assigns them to the fragment's package-private fields, and
 * unbind nulls those fields again so the fragment stops referencing the destroyed views.
 */
package com.vallero.jjzx.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mspinner.MaterialSpinner;
import com.vallero.jjzx.R;

public class FragmentScoreMain_ViewBinding<T extends FragmentScoreMain> implements Unbinder {
    protected T target;

    public FragmentScoreMain_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type; the description string is
        // used in the error message when it does not.
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_otherscore, "field 'searchBtn'", Button.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'mSpinner'", MaterialSpinner.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_rootcontainer, "field 'scoreLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target below makes a second unbind call fail here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.searchBtn = null;
        target.mSpinner = null;
        target.scoreLayout = null;

        this.target = null;
    }
}
