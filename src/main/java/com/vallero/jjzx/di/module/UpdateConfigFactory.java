/*
 * Returns the MsgView kept by UpdateModule through proxyUpdateConfig. A module built with a null
 * view makes get() throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.MsgPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateConfigFactory implements Factory<MsgPresenter.MsgView> {
    private UpdateModule module;

    public static MsgPresenter.MsgView proxyUpdateConfig(UpdateModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public MsgPresenter.MsgView get() {
        return proxyUpdateConfig(this.module);
    }
}
