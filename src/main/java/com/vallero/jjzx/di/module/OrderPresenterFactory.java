/*
 * Makes GaokaoTitlePresenter objects through OrderModule.providePresenter. GaokaoFtComponent2 uses
 * the static provide with ready arguments. The instance provide reads the view and then the
 * repository from its providers before delegating.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoDetailRepository;
import com.vallero.jjzx.presenter.GaokaoTitlePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPresenterFactory implements Factory<GaokaoTitlePresenter>
{
	private OrderModule module;
	private Provider<GaokaoTitlePresenter.GaokaoTitleView> viewProvider;
	private Provider<InfoDetailRepository> helperProvider;

	public static GaokaoTitlePresenter provide(OrderModule module, GaokaoTitlePresenter.GaokaoTitleView view, InfoDetailRepository helper)
	{
		// Throws NullPointerException only if the module returns null, and the arguments
		// themselves are not checked here.
		return Preconditions.checkNotNullFromProvides(module.providePresenter(view, helper));
	}

	public GaokaoTitlePresenter provide()
	{
		return provide(module, viewProvider.get(), helperProvider.get());
	}

	@Override
	public GaokaoTitlePresenter get()
	{
		return provide();
	}
}
