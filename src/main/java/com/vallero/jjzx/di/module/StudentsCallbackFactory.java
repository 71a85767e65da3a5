/*
 * Returns the StudentsView that the given AmModule holds, throwing NullPointerException through
 * checkNotNullFromProvides when it is null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.StudentsPresenter;

import dagger.internal.Preconditions;

/**
 * Factory for the view given to AmModule.
 */
public final class StudentsCallbackFactory {
    public static StudentsPresenter.StudentsView provideCallback(AmModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }
}
