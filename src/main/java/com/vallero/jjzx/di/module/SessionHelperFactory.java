/*
 * Supplies IndexRepository from SessionModule.provideHelper through proxySessionHelper. Each get()
 * yields the repository the module creates for that call, checked for null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.IndexRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionHelperFactory implements Factory<IndexRepository> {
    private SessionModule module;

    public static IndexRepository proxySessionHelper(SessionModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public IndexRepository get() {
        return proxySessionHelper(this.module);
    }
}
