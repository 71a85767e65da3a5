/*
 * Keeps the InfoDetailView given at construction and binds it, a new InfoDetailRepository per
 * call, and a CommentPresenter built from an injected view and repository, which is exposed as
 * InfoDetailPresenter. provideProfile uses its parameters, not the config field, for the view.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoDetailRepository;
import com.vallero.jjzx.presenter.InfoDetailPresenter;
import com.vallero.jjzx.presenter2.CommentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    InfoDetailPresenter.InfoDetailView config;

    public ProfileModule(InfoDetailPresenter.InfoDetailView config) {
        this.config = config;
    }

    @Provides
    public InfoDetailPresenter.InfoDetailView provideConfig() {
        return this.config;
    }

    @Provides
    public InfoDetailRepository provideHelper() {
        return new InfoDetailRepository();
    }

    @Provides
    public InfoDetailPresenter provideProfile(InfoDetailPresenter.InfoDetailView configView, InfoDetailRepository helper) {
        return new CommentPresenter(configView, helper);
    }

}
