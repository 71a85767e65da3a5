/*
 * Binds FragmentScoreGet's views for ButterKnife. The constructor, which ButterKnife.bind calls in
 * onCreateView, finds each required view by id in the inflated layout, casts it and stores it in
 * the fragment's fields. It wires the ID-type switch and the search button to onViewClicked
 * through debouncing listeners. unbind, called from onDestroyView, nulls the same fields, detaches
 * the two listeners and can run only once.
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

import com.example.mspinner.MaterialSpinner;
import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentScoreGet_ViewBinding<T extends FragmentScoreGet> implements Unbinder {
	protected T target;

	/**
	 * The clickable views are kept so unbind can remove their listeners.
	 */
	private View viewSwitchIdtype;

	private View viewBtnSearchScore;

	public FragmentScoreGet_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails if the id is missing from the layout, and this text names the
		// field and method in that error.
		view = Utils.findRequiredView(source, R.id.switch_idtype, "field 'mSwitchIdtype' and method 'onViewClicked'");
		target.mSwitchIdtype = Utils.castView(view, R.id.switch_idtype, "field 'mSwitchIdtype'", LinearLayout.class);
		viewSwitchIdtype = view;
		// The debouncing listener drops clicks that arrive too quickly after another one, so a
		// double tap does not open two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTypeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'mTypeName'", TextView.class);
		target.mEditExam = Utils.findRequiredViewAsType(source, R.id.edit_exam, "field 'mEditExam'", EditText.class);
		target.mEditId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'mEditId'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_search_score, "field 'mBtnSearchScore' and method 'onViewClicked'");
		target.mBtnSearchScore = Utils.castView(view, R.id.btn_search_score, "field 'mBtnSearchScore'", Button.class);
		viewBtnSearchScore = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", AdViewPager.class);
		target.mGrid = Utils.findRequiredViewAsType(source, R.id.score_grid, "field 'mGrid'", GridView.class);
		target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
		target.mSpinner = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'mSpinner'", MaterialSpinner.class);
		target.gridViewRecommand = Utils.findRequiredViewAsType(source, R.id.score_grid_recommand, "field 'gridViewRecommand'", GridView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind fails here, so each bind pairs with exactly one unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mSwitchIdtype = null;
		target.mTypeName = null;
		target.mEditExam = null;
		target.mEditId = null;
		target.mBtnSearchScore = null;
		target.mAdViewPager = null;
		target.mGrid = null;
		target.mIndicator = null;
		target.mSpinner = null;
		target.gridViewRecommand = null;

		// Removing the listeners stops the views from keeping a reference to the fragment after
		// unbind.
		viewSwitchIdtype.setOnClickListener(null);
		viewSwitchIdtype = null;
		viewBtnSearchScore.setOnClickListener(null);
		viewBtnSearchScore = null;

		this.target = null;
	}
}
