/*
 * Supplies JobModule's name. A null name throws NullPointerException here, which stops presenter
 * construction after the view and repository were already obtained.
 */
package com.vallero.jjzx.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobNameFactory implements Factory<String> {
    private JobModule module;

    public static String provide(JobModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideName());
    }

    public String provide() {
        return provide(module);
    }

    @Override
    public String get() {
        return provide();
    }
}
