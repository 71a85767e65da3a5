/*
 * Creates MajorPresenter objects by calling MajorModule.providePresenter. The static provide, used
 * by HelpMajorComponent2, takes the view and repository directly. The instance provide first reads
 * them from its providers, view first, and then delegates.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MajorRepository;
import com.vallero.jjzx.presenter.MajorPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MajorPresenterFactory implements Factory<MajorPresenter>
{
	private MajorModule module;
	private Provider<MajorPresenter.MajorView> viewProvider;
	private Provider<MajorRepository> helperProvider;

	public static MajorPresenter provide(MajorModule module, MajorPresenter.MajorView view, MajorRepository helper)
	{
		// A null result from the module throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.providePresenter(view, helper));
	}

	public MajorPresenter provide()
	{
		return provide(module, viewProvider.get(), helperProvider.get());
	}

	@Override
	public MajorPresenter get()
	{
		return provide();
	}
}
