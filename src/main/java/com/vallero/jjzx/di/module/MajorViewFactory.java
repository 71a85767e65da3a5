/*
 * Hands out the MajorView held by MajorModule. A module built with a null view makes every provide
 * or get call throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.MajorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MajorViewFactory implements Factory<MajorPresenter.MajorView>
{
	private MajorModule module;

	public static MajorPresenter.MajorView provide(MajorModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}

	public MajorPresenter.MajorView provide()
	{
		return provide(module);
	}

	@Override
	public MajorPresenter.MajorView get()
	{
		return provide();
	}
}
