package com.vallero.jjzx.di.module;

import com.vallero.repository.LikeListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LikeListRepository. It delegates each get() to CollectModule.provideRepository.
 */
public final class LikeRepositoryFactory implements Factory<LikeListRepository> {
    private CollectModule module;

    public static LikeListRepository provideRepository(CollectModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }

    @Override
    public LikeListRepository get() {
        return provideRepository(this.module);
    }
}
