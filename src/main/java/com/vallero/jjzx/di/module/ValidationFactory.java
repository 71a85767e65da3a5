/*
 * Produces a FeedbackPresenter on every get(): the view is read from configProvider, then the
 * StatusRepository from helperProvider, and both go with the module into
 * ValidationModule.provideValidation through proxyValidation. A null result raises
 * NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.StatusRepository;
import com.vallero.jjzx.presenter.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationFactory implements Factory<FeedbackPresenter> {
    private ValidationModule module;
    private Provider<FeedbackPresenter.FeedbackView> configProvider;
    private Provider<StatusRepository> helperProvider;

    public static FeedbackPresenter proxyValidation(ValidationModule instance, FeedbackPresenter.FeedbackView configView, StatusRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideValidation(configView, helper));
    }

    @Override
    public FeedbackPresenter get() {
        return proxyValidation(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
