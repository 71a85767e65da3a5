/*
 * Supplies AdmPresenter objects to the graph: get() takes an AdmView from configProvider and an
 * AdmRepository from helperProvider, in that order, and passes both with the module to
 * proxyChannel. proxyChannel calls AdModule.provideRepository and throws NullPointerException if
 * the result is null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.AdmRepository;
import com.vallero.jjzx.presenter.AdmPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelFactory implements Factory<AdmPresenter> {
    private AdModule module;
    private Provider<AdmPresenter.AdmView> configProvider;
    private Provider<AdmRepository> helperProvider;

    public static AdmPresenter proxyChannel(AdModule instance, AdmPresenter.AdmView configView, AdmRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(configView, helper));
    }

    @Override
    public AdmPresenter get() {
        return proxyChannel(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
