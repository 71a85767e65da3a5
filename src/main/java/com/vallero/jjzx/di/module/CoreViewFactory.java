/*
 * Returns the QuestionTypeView from ConsultationModule.provideView and raises NullPointerException
 * when that method returns null. get() goes through the instance provide(), which calls the static
 * form with the module field.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.QuestionTypePresenter.QuestionTypeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreViewFactory implements Factory<QuestionTypeView>
{
	private ConsultationModule module;

	public static QuestionTypeView provide(ConsultationModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}

	public QuestionTypeView provide()
	{
		return provide(module);
	}

	@Override
	public QuestionTypeView get()
	{
		return provide();
	}
}
