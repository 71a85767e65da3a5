/*
 * ButterKnife binding that looks up the indicator, pager and menu views of ActivityConsultation
 * and routes menu clicks to toIm. On unbind it clears those fields and the listener.
 */
package com.vallero.jjzx.ui.activity.consultation;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityConsultation_ViewBinding<T extends ActivityConsultation> implements Unbinder {
	protected T target;

	private View hmvMenuView;

	public ActivityConsultation_ViewBinding(final T target, View view) {
		this.target = target;

		// The required lookups throw if a view id is missing from the layout or has another type.
		target.mIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
		target.mPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'mPager'", ViewPager.class);
		view = Utils.findRequiredView(view, R.id.hmv_menu, "field 'mHmvMenu' and method 'toIm'");
		target.mHmvMenu = Utils.castView(view, R.id.hmv_menu, "field 'mHmvMenu'", LinearLayout.class);
		// The menu view is kept so unbind can detach its click listener.
		hmvMenuView = view;
		// The debouncing listener ignores clicks that follow too closely after a handled one, so a
		// double tap does not fire toIm twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.toIm();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, since the first one nulls target at its end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mIndicator = null;
		target.mPager = null;
		target.mHmvMenu = null;

		hmvMenuView.setOnClickListener(null);
		hmvMenuView = null;

		this.target = null;
	}
}
