package com.vallero.jjzx.di.module;

import com.vallero.repository.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TokenRepository. It delegates each get() to ServiceModule.provideTokenRepository.
 */
public final class ServiceProvider implements Factory<TokenRepository> {
    private ServiceModule module;

    public static TokenRepository provideTokenRepository(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository());
    }

    @Override
    public TokenRepository get() {
        return provideTokenRepository(this.module);
    }
}
