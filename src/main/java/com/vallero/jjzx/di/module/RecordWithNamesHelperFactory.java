/*
 * Supplies InfoRepository from RecordWithNamesModule.provideHelper through
 * proxyRecordWithNamesHelper. Each get() returns the repository the module creates for that call,
 * checked for null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordWithNamesHelperFactory implements Factory<InfoRepository> {
    private RecordWithNamesModule module;

    public static InfoRepository proxyRecordWithNamesHelper(RecordWithNamesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public InfoRepository get() {
        return proxyRecordWithNamesHelper(this.module);
    }
}
