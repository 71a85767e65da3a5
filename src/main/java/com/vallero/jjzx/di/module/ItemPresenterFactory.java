/*
 * Creates ExamInfoPresenter objects through ItemModule.providePresenter. The static provide takes
 * ready arguments, which is how GuanggaoComponent2 calls it. The instance provide first pulls
 * view, repository and name from its three providers, in that order, and then delegates.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.ExamInfoPresenter;
import com.vallero.jjzx.presenter.ExamInfoPresenter.ExamInfoView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemPresenterFactory implements Factory<ExamInfoPresenter>
{
	private ItemModule module;
	private Provider<ExamInfoView> viewProvider;
	private Provider<InfoRepository> helperProvider;
	private Provider<String> nameProvider;

	/**
	 * Fails with NullPointerException only if the module returns null. Null arguments are passed
	 * on unchecked here.
	 */
	public static ExamInfoPresenter provide(ItemModule module, ExamInfoView view, InfoRepository helper, String name)
	{
		return Preconditions.checkNotNullFromProvides(module.providePresenter(view, helper, name));
	}

	public ExamInfoPresenter provide()
	{
		return provide(module, viewProvider.get(), helperProvider.get(), nameProvider.get());
	}

	@Override
	public ExamInfoPresenter get()
	{
		return provide();
	}
}
