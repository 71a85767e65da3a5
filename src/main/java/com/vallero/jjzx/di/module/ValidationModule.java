/*
 * Keeps the FeedbackView given at construction and binds it, a new StatusRepository per call, and
 * a ResStatusPresenter built from an injected view and repository, exposed as FeedbackPresenter.
 * Only the view is stored.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.StatusRepository;
import com.vallero.jjzx.presenter.FeedbackPresenter;
import com.vallero.jjzx.presenter2.ResStatusPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidationModule {
    FeedbackPresenter.FeedbackView config;

    public ValidationModule(FeedbackPresenter.FeedbackView config) {
        this.config = config;
    }

    @Provides
    public FeedbackPresenter.FeedbackView provideConfig() {
        return this.config;
    }

    @Provides
    public StatusRepository provideHelper() {
        return new StatusRepository();
    }

    @Provides
    public FeedbackPresenter provideValidation(FeedbackPresenter.FeedbackView configView, StatusRepository helper) {
        return new ResStatusPresenter(configView, helper);
    }

}
