package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.QuestionTypePresenter;
import com.vallero.repository.OnlineDescRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for QuestionTypePresenter. The view comes first, then the repository.
 */
public final class QuestionTypePresenterFactory implements Factory<QuestionTypePresenter> {
    private ConsultationModule module;
    private Provider<QuestionTypePresenter.QuestionTypeView> viewProvider;
    private Provider<OnlineDescRepository> helperProvider;

    public static QuestionTypePresenter providePresenter(ConsultationModule instance, QuestionTypePresenter.QuestionTypeView view, OnlineDescRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, helper));
    }

    @Override
    public QuestionTypePresenter get() {
        return providePresenter(this.module, this.viewProvider.get(), this.helperProvider.get());
    }
}
