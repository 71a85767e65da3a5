/*
 * Returns the GaokaoTitleView that OrderModule was constructed with. The view is checked here
 * rather than in the module, so a null view throws NullPointerException on the first provide or
 * get call.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.GaokaoTitlePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewFactory implements Factory<GaokaoTitlePresenter.GaokaoTitleView>
{
	private OrderModule module;

	public static GaokaoTitlePresenter.GaokaoTitleView provide(OrderModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}

	public GaokaoTitlePresenter.GaokaoTitleView provide()
	{
		return provide(module);
	}

	@Override
	public GaokaoTitlePresenter.GaokaoTitleView get()
	{
		return provide();
	}
}
