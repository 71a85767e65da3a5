/*
 * Returns the CollegeView held by ScoreModule and throws NullPointerException if it is null.
 * HelperComponent calls this for all three screens, so one null view breaks every injection.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.CollegePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreViewFactory implements Factory<CollegePresenter.CollegeView>
{
	private ScoreModule module;

	public static CollegePresenter.CollegeView provide(ScoreModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}

	public CollegePresenter.CollegeView provide()
	{
		return provide(module);
	}

	@Override
	public CollegePresenter.CollegeView get()
	{
		return provide();
	}
}
