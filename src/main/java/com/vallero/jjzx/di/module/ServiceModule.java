/*
 * Each call to provideTokenRepository builds a new TokenRepository, because the binding carries no
 * scope annotation.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.TokenRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the TokenRepository that ServiceComponent hands on to MainComponent.
 */
@Module
public class ServiceModule {

    @Provides
    public TokenRepository provideTokenRepository() {
        return new TokenRepository();
    }
}
