/*
 * Supplies InfoRepository from RecordModule.provideHelper through proxyRecordHelper. get() returns
 * the module's newly created repository after the non-null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordHelperFactory implements Factory<InfoRepository> {
    private RecordModule module;

    public static InfoRepository proxyRecordHelper(RecordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public InfoRepository get() {
        return proxyRecordHelper(this.module);
    }
}
