/*
 * Produces a UserInfoPresenter on every get(): the view comes from configProvider, then the
 * UserRepository from helperProvider, and both go with the module into ReportModule.provideReport
 * through proxyReport. That method rejects a null presenter with NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.UserRepository;
import com.vallero.jjzx.presenter.UserInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportFactory implements Factory<UserInfoPresenter> {
    private ReportModule module;
    private Provider<UserInfoPresenter.UserInfoView> configProvider;
    private Provider<UserRepository> helperProvider;

    public static UserInfoPresenter proxyReport(ReportModule instance, UserInfoPresenter.UserInfoView configView, UserRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideReport(configView, helper));
    }

    @Override
    public UserInfoPresenter get() {
        return proxyReport(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
