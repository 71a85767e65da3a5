/*
 * Produces an InfoDetailPresenter on every get() by fetching the view from configProvider and then
 * the InfoDetailRepository from helperProvider, and passing both with the module to
 * ProfileModule.provideProfile through proxyProfile. The static proxyProfile can also be called
 * directly, and it throws NullPointerException if the module returns null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoDetailRepository;
import com.vallero.jjzx.presenter.InfoDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<InfoDetailPresenter> {
    private ProfileModule module;
    private Provider<InfoDetailPresenter.InfoDetailView> configProvider;
    private Provider<InfoDetailRepository> helperProvider;

    public static InfoDetailPresenter proxyProfile(ProfileModule instance, InfoDetailPresenter.InfoDetailView configView, InfoDetailRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfile(configView, helper));
    }

    @Override
    public InfoDetailPresenter get() {
        return proxyProfile(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
