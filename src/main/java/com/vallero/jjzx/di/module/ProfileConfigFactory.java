/*
 * Returns the InfoDetailView stored in ProfileModule through proxyProfileConfig. For example, new
 * ProfileModule(null) makes get() throw NullPointerException, because the non-null check runs on
 * provideConfig's result.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.InfoDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileConfigFactory implements Factory<InfoDetailPresenter.InfoDetailView> {
    private ProfileModule module;

    public static InfoDetailPresenter.InfoDetailView proxyProfileConfig(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public InfoDetailPresenter.InfoDetailView get() {
        return proxyProfileConfig(this.module);
    }
}
