/*
 * Builds an OnlinePresenter on every get(): configProvider and workerProvider are each queried
 * once, in that order, and their values go with the module into NodeModule.provideNode by way of
 * proxyNode. The static proxyNode lets a caller that already holds a module, view and repository
 * skip the providers, and it rejects a null result.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.OnlineDescRepository;
import com.vallero.jjzx.presenter.OnlinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeFactory implements Factory<OnlinePresenter> {
    private NodeModule module;
    private Provider<OnlinePresenter.OnlineView> configProvider;
    private Provider<OnlineDescRepository> workerProvider;

    public static OnlinePresenter proxyNode(NodeModule instance, OnlinePresenter.OnlineView configView, OnlineDescRepository worker) {
        return Preconditions.checkNotNullFromProvides(instance.provideNode(configView, worker));
    }

    @Override
    public OnlinePresenter get() {
        return proxyNode(this.module, this.configProvider.get(), this.workerProvider.get());
    }
}
