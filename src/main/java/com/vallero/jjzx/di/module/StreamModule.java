/*
 * Stores a SignUpView from its constructor and binds it, and builds a LunchPresenter from an
 * injected view and TokenRepository, returned as SignUpPresenter. TokenRepository is the only
 * input here that the module neither creates nor stores.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.TokenRepository;
import com.vallero.jjzx.presenter.SignUpPresenter;
import com.vallero.jjzx.presenter2.LunchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StreamModule {
    private SignUpPresenter.SignUpView config;

    public StreamModule(SignUpPresenter.SignUpView config) {
        this.config = config;
    }

    @Provides
    public SignUpPresenter.SignUpView provideConfig() {
        return this.config;
    }

    @Provides
    public SignUpPresenter provideStream(SignUpPresenter.SignUpView configView, TokenRepository helper) {
        return new LunchPresenter(configView, helper);
    }
}
