/*
 * Supplies InfoDetailRepository by delegating to ProfileModule.provideHelper through
 * proxyProfileHelper, so get() returns whatever new repository the module creates, checked for
 * null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileHelperFactory implements Factory<InfoDetailRepository> {
    private ProfileModule module;

    public static InfoDetailRepository proxyProfileHelper(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public InfoDetailRepository get() {
        return proxyProfileHelper(this.module);
    }
}
