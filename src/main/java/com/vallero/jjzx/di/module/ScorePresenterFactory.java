/*
 * Produces CollegePresenter objects through ScoreModule.providePresenter. HelperComponent calls
 * the static provide once per injected screen. The instance provide reads the view and then the
 * repository from its providers, and then delegates.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MajorRepository;
import com.vallero.jjzx.presenter.CollegePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScorePresenterFactory implements Factory<CollegePresenter>
{
	private ScoreModule module;
	private Provider<CollegePresenter.CollegeView> viewProvider;
	private Provider<MajorRepository> helperProvider;

	public static CollegePresenter provide(ScoreModule module, CollegePresenter.CollegeView view, MajorRepository helper)
	{
		// Only a null return value is rejected, with NullPointerException, and the view and
		// repository pass through unchecked.
		return Preconditions.checkNotNullFromProvides(module.providePresenter(view, helper));
	}

	public CollegePresenter provide()
	{
		return provide(module, viewProvider.get(), helperProvider.get());
	}

	@Override
	public CollegePresenter get()
	{
		return provide();
	}
}
