/*
 * Gets a MajorRepository from MajorModule.provideHelper, which constructs a new repository on
 * every call. Each presenter built by HelpMajorComponent2 therefore gets its own.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MajorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MajorHelperFactory implements Factory<MajorRepository>
{
	private MajorModule module;

	public static MajorRepository provide(MajorModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideHelper());
	}

	public MajorRepository provide()
	{
		return provide(module);
	}

	@Override
	public MajorRepository get()
	{
		return provide();
	}
}
