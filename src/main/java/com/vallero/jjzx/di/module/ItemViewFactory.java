/*
 * Returns the ExamInfoView stored in ItemModule. The module never creates one, so a null view
 * given to the module throws NullPointerException here on every provide.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.ExamInfoPresenter.ExamInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemViewFactory implements Factory<ExamInfoView>
{
	private ItemModule module;

	public static ExamInfoView provide(ItemModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}

	public ExamInfoView provide()
	{
		return provide(module);
	}

	@Override
	public ExamInfoView get()
	{
		return provide();
	}
}
