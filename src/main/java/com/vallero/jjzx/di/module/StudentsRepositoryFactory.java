package com.vallero.jjzx.di.module;

import com.vallero.repository.StudentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for StudentRepository. It delegates each get() to AmModule.provideRepository.
 */
public final class StudentsRepositoryFactory implements Factory<StudentRepository> {
    private AmModule module;

    public static StudentRepository provideRepository(AmModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }

    @Override
    public StudentRepository get() {
        return provideRepository(this.module);
    }
}
