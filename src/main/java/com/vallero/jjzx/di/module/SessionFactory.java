/*
 * Builds a HomePresenter on every get() by reading configProvider and then helperProvider and
 * passing the view and IndexRepository with the module to SessionModule.provideSession through
 * proxySession. A null presenter raises NullPointerException instead of being returned.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.IndexRepository;
import com.vallero.jjzx.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory<HomePresenter> {
    private SessionModule module;
    private Provider<HomePresenter.HomeView> configProvider;
    private Provider<IndexRepository> helperProvider;

    public static HomePresenter proxySession(SessionModule instance, HomePresenter.HomeView configView, IndexRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideSession(configView, helper));
    }

    @Override
    public HomePresenter get() {
        return proxySession(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
