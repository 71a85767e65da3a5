/*
 * Obtains an InfoRepository from ItemModule.provideHelper, which constructs a new one per call.
 * Repeated provide or get calls therefore never return the same repository.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemHelperFactory implements Factory<InfoRepository>
{
	private ItemModule module;

	public static InfoRepository provide(ItemModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideHelper());
	}

	public InfoRepository provide()
	{
		return provide(module);
	}

	@Override
	public InfoRepository get()
	{
		return provide();
	}
}
