package com.vallero.jjzx.di.module;

import com.vallero.repository.ZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ZoneRepository. It delegates each get() to FragmentModule.provideRepository.
 */
public final class AdRepositoryFactory implements Factory<ZoneRepository> {
    private FragmentModule module;

    public static ZoneRepository provideRepository(FragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }

    @Override
    public ZoneRepository get() {
        return provideRepository(this.module);
    }
}
