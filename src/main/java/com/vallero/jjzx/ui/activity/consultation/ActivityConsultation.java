/*
 * Shows online consultation questions in a ViewPager with one tab per question type plus a leading
 * "all" tab, and opens the chat screen from a menu view. onCreate binds the views and injects
 * QuestionTypePresenter through Dagger, then calls loadTypes. The presenter answers through
 * showTypes, which builds one FragmentConsultationList per page and then a MagicIndicator tab
 * strip. Tab count and titles follow the same type list as the pages, so page and tab indexes stay
 * aligned.
 */
package com.vallero.jjzx.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.QuestionType;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.FragmentListAdapter;
import com.vallero.jjzx.di.component.DaggerConsultationComponent;
import com.vallero.jjzx.di.module.ConsultationModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.QuestionTypePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.ui.fragment.FragmentConsultationList;
import com.vallero.jjzx.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ActivityConsultation extends BaseActivityBlue implements QuestionTypePresenter.QuestionTypeView {

	/**
	 * These views are assigned by ActivityConsultation_ViewBinding when ButterKnife.bind runs and
	 * are null before that.
	 */
	MagicIndicator mIndicator;

	ViewPager mPager;

	LinearLayout mHmvMenu;


	/**
	 * Package-visible so the injector in this package can assign it; it is set during onCreate.
	 */
	@Inject
	QuestionTypePresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consultation);
		// Binding must follow setContentView so the ids exist in the layout, and must come before
		// loading because showTypes uses the pager and indicator.
		ButterKnife.bind(this);
		setTitle(getString(R.string.consultation_online));
		initLeftButton();
		DaggerConsultationComponent.builder()
				.consultationModule(new ConsultationModule(this))
				.build().inject(this);
		// The presenter must already be injected here; results come back through showTypes.
		presenter.loadTypes();
	}

	private void showQuestionTypes(final List<QuestionType> types) {
		FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
		ArrayList<Fragment> fragments = new ArrayList<>();
		// Page 0 is created with the literal string "null" as its type and stands for all types.
		// Type pages follow in list order, so with three types there are four pages and page 2
		// holds types.get(1).
		fragments.add(FragmentConsultationList.newInstance("null"));
		for (QuestionType item : types) {
			fragments.add(FragmentConsultationList.newInstance(item.getType()));
		}
		adapter.setFragments(fragments);

		// A new adapter is set on each call, so a second showTypes rebuilds every page.
		mPager.setAdapter(adapter);

		setupIndicator(types);
	}

	private void setupIndicator(final List<QuestionType> types) {
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setScrollPivotX(0.65f);
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// first tab shows all question types
				return types.size() + 1;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(2);
				// Sizes are given in dp and converted to pixels with the current resources: the
				// line is 2 dp thick, 10 dp wide and offset by 5 dp.
				indicator.setLineHeight(DensityUtil.dp2px(2.0f, getResources()));
				indicator.setLineWidth(DensityUtil.dp2px(10.0f, getResources()));
				indicator.setYOffset(DensityUtil.dp2px(5.0f, getResources()));
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(getResources().getColor(R.color.main_color));
				return indicator;

			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
				// The title index is shifted by one against types because tab 0 is the "all" tab
				// labelled 全部; for example, tab 1 shows types.get(0).
				simplePagerTitleView.setText(index == 0 ? "全部" : types.get(index - 1).getName());
				simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
				simplePagerTitleView.setNormalColor(getResources().getColor(R.color.titile_lingt));
				simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
				simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping a tab moves the pager; index is final so each listener keeps its
						// own tab position.
						mPager.setCurrentItem(index);
					}
				});
				return simplePagerTitleView;

			}
		});
		mIndicator.setNavigator(commonNavigator);
		// Links the indicator to the pager's scroll and selection events so swiping also moves the
		// tab highlight.
		ViewPagerHelper.bind(mIndicator, mPager);
	}

	@Override
	public void showTypes(List<QuestionType> list) {
		// A null or empty list leaves the pager without an adapter and the indicator unset, so no
		// pages appear.
		if (list != null && list.size() > 0) {
			showQuestionTypes(list);
		}
	}

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	/**
	 * Called from the click listener on hmv_menu set up in ActivityConsultation_ViewBinding.
	 * Without a default user, or with an empty user id, the login screen opens instead of
	 * ActivityIm.
	 */
	void toIm(){
		UserInfo user = UserSession.getInstance().getDefaultUser();
		if (user == null || StringUtils.isEmpty(user.getUserid())){
			startActivity(new Intent(this, ActivityLogin.class));
		}else{
			startActivity(new Intent(this, ActivityIm.class));
		}


	}
}
