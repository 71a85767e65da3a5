/*
 * Gets a TokenRepository from the ServiceModule and throws NullPointerException instead of passing
 * on a null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.TokenRepository;

import dagger.internal.Preconditions;

/**
 * Factory for TokenRepository. It delegates to ServiceModule.provideTokenRepository.
 */
public final class ServiceProvider {
    public static TokenRepository provideTokenRepository(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository());
    }
}
