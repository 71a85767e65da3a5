/*
 * Declares a Dagger component that exposes a TokenRepository from ServiceModule instead of
 * injecting into a target.
 */
package com.vallero.jjzx.di.component;

import com.vallero.repository.TokenRepository;
import com.vallero.jjzx.di.module.ServiceModule;

import dagger.Component;

/**
 * 注意 ，类的声明是interface
 */
@Component(modules = ServiceModule.class)
public interface ServiceComponent {
    TokenRepository provideService();
}
