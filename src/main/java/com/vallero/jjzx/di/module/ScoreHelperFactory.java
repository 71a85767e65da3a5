/*
 * Obtains a MajorRepository from ScoreModule.provideHelper, which builds a new one per call. This
 * is the same repository type that MajorHelperFactory supplies from MajorModule.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MajorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreHelperFactory implements Factory<MajorRepository>
{
	private ScoreModule module;

	public static MajorRepository provide(ScoreModule module)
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
