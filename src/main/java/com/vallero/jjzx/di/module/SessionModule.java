/*
 * Keeps the HomeView passed to its constructor and binds it, a new IndexRepository per call, and
 * an IndexPresenter built from an injected view and repository, typed as HomePresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.IndexRepository;
import com.vallero.jjzx.presenter.HomePresenter;
import com.vallero.jjzx.presenter2.IndexPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule {
    HomePresenter.HomeView config;

    public SessionModule(HomePresenter.HomeView config) {
        this.config = config;
    }

    @Provides
    public HomePresenter.HomeView provideConfig() {
        return this.config;
    }

    @Provides
    public IndexRepository provideHelper() {
        return new IndexRepository();
    }

    @Provides
    public HomePresenter provideSession(HomePresenter.HomeView configView, IndexRepository helper) {
        return new IndexPresenter(configView, helper);
    }

}
