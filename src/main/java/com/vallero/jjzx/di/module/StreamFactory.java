/*
 * Builds a SignUpPresenter on every get(): configProvider supplies the view first, then
 * helperProvider the TokenRepository, and proxyStream passes both with the module to
 * StreamModule.provideStream. It throws NullPointerException on a null result.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.TokenRepository;
import com.vallero.jjzx.presenter.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamFactory implements Factory<SignUpPresenter> {
    private StreamModule module;
    private Provider<SignUpPresenter.SignUpView> configProvider;
    private Provider<TokenRepository> helperProvider;

    public static SignUpPresenter proxyStream(StreamModule instance, SignUpPresenter.SignUpView configView, TokenRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideStream(configView, helper));
    }

    @Override
    public SignUpPresenter get() {
        return proxyStream(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
