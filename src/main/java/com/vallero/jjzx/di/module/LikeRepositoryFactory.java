/*
 * Gets the LikeListRepository from the CollectModule. checkNotNullFromProvides turns a null result
 * into a NullPointerException, so only a non-null repository comes back.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.LikeListRepository;

import dagger.internal.Preconditions;

/**
 * Factory for LikeListRepository. It delegates to CollectModule.provideRepository.
 */
public final class LikeRepositoryFactory {
    public static LikeListRepository provideRepository(CollectModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }
}
