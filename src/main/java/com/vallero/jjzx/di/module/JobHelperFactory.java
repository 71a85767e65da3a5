/*
 * Supplies an InfoRepository from JobModule.provideHelper, which builds a new one on each call.
 * Each GaokaoInfoPresenter the component makes therefore gets its own repository.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobHelperFactory implements Factory<InfoRepository> {
    private JobModule module;

    public static InfoRepository provide(JobModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideHelper());
    }

    public InfoRepository provide() {
        return provide(module);
    }

    @Override
    public InfoRepository get() {
        return provide();
    }
}
