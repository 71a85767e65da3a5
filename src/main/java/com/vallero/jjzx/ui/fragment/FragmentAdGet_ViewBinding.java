/*
 * Generated ButterKnife binder for FragmentAdGet that looks up seven views in the inflated layout,
 * assigns them to the fragment's fields, and routes clicks on the ID-type switch and the search
 * button to the fragment's onViewClicked. The constructor does all binding at once. unbind()
 * clears every field and listener and may be called only once.
 */
package com.vallero.jjzx.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

public class FragmentAdGet_ViewBinding<T extends FragmentAdGet> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener that the constructor attached to this
     * view.
     */
    private View switchIdtypeView;

    private View searchScoreView;

    public FragmentAdGet_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.switch_idtype, "field 'mSwitchIdtype' and method 'onViewClicked'");
        target.mSwitchIdtype = Utils.castView(view, R.id.switch_idtype, "field 'mSwitchIdtype'", LinearLayout.class);
        switchIdtypeView = view;
        // The listener captures target, so it keeps the fragment reachable until unbind removes
        // it. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'mTypeName'", TextView.class);
        target.mEditExam = Utils.findRequiredViewAsType(source, R.id.edit_exam, "field 'mEditExam'", EditText.class);
        target.mEditId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'mEditId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search_score, "field 'mBtnSearchScore' and method 'onViewClicked'");
        target.mBtnSearchScore = Utils.castView(view, R.id.btn_search_score, "field 'mBtnSearchScore'", Button.class);
        searchScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", AdViewPager.class);
        target.mGrid = Utils.findRequiredViewAsType(source, R.id.ad_grid, "field 'mGrid'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwitchIdtype = null;
        target.mTypeName = null;
        target.mEditExam = null;
        target.mEditId = null;
        target.mBtnSearchScore = null;
        target.mAdViewPager = null;
        target.mGrid = null;

        // Detaching the listeners releases the reference to target that they hold.
        switchIdtypeView.setOnClickListener(null);
        switchIdtypeView = null;
        searchScoreView.setOnClickListener(null);
        searchScoreView = null;

        this.target = null;
    }
}
