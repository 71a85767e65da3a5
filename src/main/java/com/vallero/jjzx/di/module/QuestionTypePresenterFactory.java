/*
 * Forwards the view and OnlineDescRepository, in the same order, to
 * ConsultationModule.providePresenter, which builds the presenter2 implementation. A null return
 * throws NullPointerException from checkNotNullFromProvides.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.QuestionTypePresenter;
import com.vallero.repository.OnlineDescRepository;

import dagger.internal.Preconditions;

/**
 * Factory for QuestionTypePresenter. The view comes first, then the repository.
 */
public final class QuestionTypePresenterFactory {
    public static QuestionTypePresenter providePresenter(ConsultationModule instance, QuestionTypePresenter.QuestionTypeView view, OnlineDescRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, helper));
    }
}
