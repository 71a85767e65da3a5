/*
 * Asks the TimeLineModule for its TimeLineRepository. checkNotNullFromProvides throws
 * NullPointerException on a null result, so callers never receive null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.TimeLineRepository;

import dagger.internal.Preconditions;

/**
 * Factory for TimeLineRepository. It delegates to TimeLineModule.provideRepository.
 */
public final class HomeLeftRepositoryFactory {
    public static TimeLineRepository provideRepository(TimeLineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }
}
