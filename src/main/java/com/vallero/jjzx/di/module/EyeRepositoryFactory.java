package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for InfoRepository. It delegates each get() to CollegeEyeModule.provideRepository.
 */
public final class EyeRepositoryFactory implements Factory<InfoRepository> {
    private CollegeEyeModule module;

    public static InfoRepository provideRepository(CollegeEyeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }

    @Override
    public InfoRepository get() {
        return provideRepository(this.module);
    }
}
