/*
 * Returns the SignUpView held in StreamModule through proxyStreamConfig. If the module was
 * constructed with a null view, the non-null check makes get() throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamConfigFactory implements Factory<SignUpPresenter.SignUpView> {
    private StreamModule module;

    public static SignUpPresenter.SignUpView proxyStreamConfig(StreamModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public SignUpPresenter.SignUpView get() {
        return proxyStreamConfig(this.module);
    }
}
