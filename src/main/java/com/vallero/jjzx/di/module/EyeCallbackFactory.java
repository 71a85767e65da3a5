/*
 * Returns the EyeView that the given CollegeEyeModule holds; checkNotNullFromProvides throws
 * NullPointerException when that view is null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.EyePresenter;

import dagger.internal.Preconditions;

/**
 * Factory for the view given to CollegeEyeModule.
 */
public final class EyeCallbackFactory {
    public static EyePresenter.EyeView provideCallback(CollegeEyeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }
}
