/*
 * Returns a new InfoDetailRepository on every call, because OrderModule.provideHelper constructs
 * one each time. Presenters built through GaokaoFtComponent2 each get their own.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHelperFactory implements Factory<InfoDetailRepository>
{
	private OrderModule module;

	public static InfoDetailRepository provide(OrderModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideHelper());
	}

	public InfoDetailRepository provide()
	{
		return provide(module);
	}

	@Override
	public InfoDetailRepository get()
	{
		return provide();
	}
}
