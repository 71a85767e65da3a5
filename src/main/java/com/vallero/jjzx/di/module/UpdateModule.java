/*
 * Returns the same MsgView instance from every provideConfig call. provideHelper allocates a new
 * repository on every call, so consumers do not share one through this module.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MsgRepository;
import com.vallero.jjzx.presenter.MsgPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Wires the caller-given MsgView and a new MsgRepository into presenter2.MsgPresenter, exposed as
 * MsgPresenter.
 */
@Module
public class UpdateModule {
    MsgPresenter.MsgView config;

    public UpdateModule(MsgPresenter.MsgView config) {
        this.config = config;
    }

    @Provides
    public MsgPresenter.MsgView provideConfig() {
        return this.config;
    }

    @Provides
    public MsgRepository provideHelper() {
        return new MsgRepository();
    }

    @Provides
    public MsgPresenter provideUpdate(MsgPresenter.MsgView configView, MsgRepository helper) {
        // The full package name is required because the imported presenter.MsgPresenter already
        // owns the simple name. The return type compiles only because presenter2's class is
        // assignable to it.
        return new com.vallero.jjzx.presenter2.MsgPresenter(configView, helper);
    }

}
