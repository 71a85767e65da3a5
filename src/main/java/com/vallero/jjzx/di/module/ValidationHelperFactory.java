/*
 * Supplies StatusRepository from ValidationModule.provideHelper through proxyValidationHelper.
 * get() returns the newly created repository once it passes the non-null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.StatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationHelperFactory implements Factory<StatusRepository> {
    private ValidationModule module;

    public static StatusRepository proxyValidationHelper(ValidationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public StatusRepository get() {
        return proxyValidationHelper(this.module);
    }
}
