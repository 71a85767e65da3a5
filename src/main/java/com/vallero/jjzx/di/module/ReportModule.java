/*
 * Keeps the UserInfoView given at construction and binds it, a new UserRepository per call, and a
 * UserLoginPresenter built from an injected view and repository, exposed as UserInfoPresenter. The
 * module keeps no other state.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.UserRepository;
import com.vallero.jjzx.presenter.UserInfoPresenter;
import com.vallero.jjzx.presenter2.UserLoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {
    UserInfoPresenter.UserInfoView config;

    public ReportModule(UserInfoPresenter.UserInfoView config) {
        this.config = config;
    }

    @Provides
    public UserInfoPresenter.UserInfoView provideConfig() {
        return this.config;
    }

    @Provides
    public UserRepository provideHelper() {
        return new UserRepository();
    }

    @Provides
    public UserInfoPresenter provideReport(UserInfoPresenter.UserInfoView configView, UserRepository helper) {
        return new UserLoginPresenter(configView, helper);
    }

}
