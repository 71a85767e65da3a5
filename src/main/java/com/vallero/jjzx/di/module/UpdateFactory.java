/*
 * get() asks configProvider for the MsgView and then helperProvider for the MsgRepository, and
 * passes both with the module to the static proxyUpdate. Callers can also use proxyUpdate
 * directly. A null presenter from the module raises NullPointerException instead of being
 * returned.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MsgRepository;
import com.vallero.jjzx.presenter.MsgPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MsgPresenter. Every get() runs UpdateModule.provideUpdate, producing a new
 * presenter2.MsgPresenter.
 */
public final class UpdateFactory implements Factory<MsgPresenter> {
    private UpdateModule module;
    private Provider<MsgPresenter.MsgView> configProvider;
    private Provider<MsgRepository> helperProvider;

    public static MsgPresenter proxyUpdate(UpdateModule instance, MsgPresenter.MsgView configView, MsgRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideUpdate(configView, helper));
    }

    @Override
    public MsgPresenter get() {
        return proxyUpdate(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
