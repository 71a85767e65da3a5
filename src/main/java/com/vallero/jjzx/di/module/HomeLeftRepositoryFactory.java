package com.vallero.jjzx.di.module;

import com.vallero.repository.TimeLineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TimeLineRepository. It delegates each get() to TimeLineModule.provideRepository.
 */
public final class HomeLeftRepositoryFactory implements Factory<TimeLineRepository> {
    private TimeLineModule module;

    public static TimeLineRepository provideRepository(TimeLineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }

    @Override
    public TimeLineRepository get() {
        return provideRepository(this.module);
    }
}
