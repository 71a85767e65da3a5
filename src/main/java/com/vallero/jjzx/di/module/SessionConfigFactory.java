/*
 * Returns the HomeView stored in SessionModule through proxySessionConfig. A module built with a
 * null view makes get() throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionConfigFactory implements Factory<HomePresenter.HomeView> {
    private SessionModule module;

    public static HomePresenter.HomeView proxySessionConfig(SessionModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public HomePresenter.HomeView get() {
        return proxySessionConfig(this.module);
    }
}
