/*
 * Supplies AdmRepository by routing get() through the static proxyConfigHelper, which calls
 * AdModule.provideHelper. A null from the module raises NullPointerException instead of being
 * handed out.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.AdmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigHelperFactory implements Factory<AdmRepository> {
    private AdModule module;

    public static AdmRepository proxyConfigHelper(AdModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public AdmRepository get() {
        return proxyConfigHelper(this.module);
    }
}
