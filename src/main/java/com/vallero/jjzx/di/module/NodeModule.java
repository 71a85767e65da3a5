/*
 * Keeps the OnlineView given to its constructor and binds three things: that same view, a new
 * OnlineDescRepository per call, and an OnlineDescPresenter built from the injected view and
 * repository, typed as OnlinePresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.OnlineDescRepository;
import com.vallero.jjzx.presenter.OnlinePresenter;
import com.vallero.jjzx.presenter2.OnlineDescPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NodeModule {
    OnlinePresenter.OnlineView config;

    public NodeModule(OnlinePresenter.OnlineView config) {
        this.config = config;
    }

    @Provides
    public OnlinePresenter.OnlineView provideConfig() {
        return this.config;
    }

    /**
     * Nothing is cached here, so two requests yield two distinct repositories.
     */
    @Provides
    public OnlineDescRepository provideWorker() {
        return new OnlineDescRepository();
    }


    @Provides
    public OnlinePresenter provideNode(OnlinePresenter.OnlineView configView, OnlineDescRepository worker) {
        return new OnlineDescPresenter(configView, worker);
    }

}
