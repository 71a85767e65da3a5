/*
 * Returns the repository that FragmentModule provides, throwing a NullPointerException if the
 * module returns null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.ZoneRepository;

import dagger.internal.Preconditions;

/**
 * Factory for ZoneRepository. It delegates to FragmentModule.provideRepository.
 */
public final class AdRepositoryFactory {
    public static ZoneRepository provideRepository(FragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }
}
