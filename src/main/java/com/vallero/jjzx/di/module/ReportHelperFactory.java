/*
 * Supplies UserRepository from ReportModule.provideHelper through proxyReportHelper. get() returns
 * the module's newly created repository after the non-null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportHelperFactory implements Factory<UserRepository> {
    private ReportModule module;

    public static UserRepository proxyReportHelper(ReportModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelper());
    }

    @Override
    public UserRepository get() {
        return proxyReportHelper(this.module);
    }
}
