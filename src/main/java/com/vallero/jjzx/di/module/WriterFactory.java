/*
 * Builds a RegisterPresenter on every get(): configProvider gives the view first, then
 * helperProvider the SubmitRepository, and proxyWriter passes both with the module to
 * WriterModule.provideWriter. The static proxyWriter can be called directly and rejects a null
 * result with NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.SubmitRepository;
import com.vallero.jjzx.presenter.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WriterFactory implements Factory<RegisterPresenter> {
    private WriterModule module;
    private Provider<RegisterPresenter.RegisterView> configProvider;
    private Provider<SubmitRepository> helperProvider;

    public static RegisterPresenter proxyWriter(WriterModule instance, RegisterPresenter.RegisterView configView, SubmitRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideWriter(configView, helper));
    }

    @Override
    public RegisterPresenter get() {
        return proxyWriter(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
