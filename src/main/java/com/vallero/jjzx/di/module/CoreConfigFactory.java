/*
 * Hands out the OnlineDescRepository from ConsultationModule.provideHelper. The static provide
 * throws NullPointerException if the module returns null. The instance provide and get both run it
 * on the module field.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.OnlineDescRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreConfigFactory implements Factory<OnlineDescRepository>
{
	private ConsultationModule module;

	public static OnlineDescRepository provide(ConsultationModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideHelper());
	}

	public OnlineDescRepository provide()
	{
		return provide(module);
	}

	@Override
	public OnlineDescRepository get()
	{
		return provide();
	}
}
