/*
 * Supplies ItemModule's name string. A null name throws NullPointerException instead of reaching
 * the presenter.
 */
package com.vallero.jjzx.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemNameFactory implements Factory<String>
{
	private ItemModule module;

	public static String provide(ItemModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideName());
	}

	public String provide()
	{
		return provide(module);
	}

	@Override
	public String get()
	{
		return provide();
	}
}
