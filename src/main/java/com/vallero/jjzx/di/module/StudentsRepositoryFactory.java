/*
 * Asks the AmModule for its StudentRepository; a null result becomes a NullPointerException rather
 * than being returned.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.StudentRepository;

import dagger.internal.Preconditions;

/**
 * Factory for StudentRepository. It delegates to AmModule.provideRepository.
 */
public final class StudentsRepositoryFactory {
    public static StudentRepository provideRepository(AmModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }
}
