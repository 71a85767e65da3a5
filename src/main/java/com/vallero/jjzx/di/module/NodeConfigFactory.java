/*
 * Hands out the OnlineView held by NodeModule: get() calls proxyNodeConfig, which returns
 * provideConfig's value. For example, a NodeModule built with a null view makes get() throw
 * NullPointerException here.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.OnlinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NodeConfigFactory implements Factory<OnlinePresenter.OnlineView> {
    private NodeModule module;

    public static OnlinePresenter.OnlineView proxyNodeConfig(NodeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public OnlinePresenter.OnlineView get() {
        return proxyNodeConfig(this.module);
    }
}
