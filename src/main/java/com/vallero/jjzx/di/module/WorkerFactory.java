/*
 * Supplies OnlineDescRepository from NodeModule.provideWorker through proxyWorker. Each get()
 * returns the repository the module creates for that call, after the non-null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.OnlineDescRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerFactory implements Factory<OnlineDescRepository> {
    private NodeModule module;

    public static OnlineDescRepository proxyWorker(NodeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorker());
    }

    @Override
    public OnlineDescRepository get() {
        return proxyWorker(this.module);
    }
}
