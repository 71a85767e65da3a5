/*
 * Asks the given CollegeEyeModule for its InfoRepository and throws NullPointerException instead
 * of returning null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;

import dagger.internal.Preconditions;

/**
 * Factory for InfoRepository. It delegates to CollegeEyeModule.provideRepository.
 */
public final class EyeRepositoryFactory {
    public static InfoRepository provideRepository(CollegeEyeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }
}
