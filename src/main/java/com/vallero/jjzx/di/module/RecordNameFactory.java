/*
 * Exposes RecordModule's stored name as a String binding. A name left null at construction makes
 * get() throw NullPointerException through the non-null check.
 */
package com.vallero.jjzx.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordNameFactory implements Factory<String> {
    private RecordModule module;

    public static String proxyName(RecordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideName());
    }

    @Override
    public String get() {
        return proxyName(this.module);
    }
}
