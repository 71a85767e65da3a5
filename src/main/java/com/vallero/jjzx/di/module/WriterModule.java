/*
 * Keeps the RegisterView passed to its constructor and binds it, a new SubmitRepository per call,
 * and an ActionStatusPresenter built from an injected view and repository, typed as
 * RegisterPresenter. No other state is held.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.SubmitRepository;
import com.vallero.jjzx.presenter.RegisterPresenter;
import com.vallero.jjzx.presenter2.ActionStatusPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WriterModule {
    RegisterPresenter.RegisterView config;

    public WriterModule(RegisterPresenter.RegisterView config) {
        this.config = config;
    }

    @Provides
    public RegisterPresenter.RegisterView provideConfig() {
        return this.config;
    }

    @Provides
    public SubmitRepository provideHelper() {
        return new SubmitRepository();
    }

    @Provides
    public RegisterPresenter provideWriter(RegisterPresenter.RegisterView configView, SubmitRepository helper) {
        return new ActionStatusPresenter(configView, helper);
    }

}
