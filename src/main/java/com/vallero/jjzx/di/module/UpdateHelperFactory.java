/*
 * Supplies MsgRepository from UpdateModule.provideHelper through proxyUpdateHelper. get() returns
 * the repository the module creates for that call, after the non-null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MsgRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateHelperFactory implements Factory<MsgRepository> {
    private UpdateModule module;

    public static MsgRepository proxyUpdateHelper(UpdateModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public MsgRepository get() {
        return proxyUpdateHelper(this.module);
    }
}
