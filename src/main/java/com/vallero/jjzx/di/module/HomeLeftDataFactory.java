/*
 * Returns the TimeLineView from TimeLineModule.provideConfig; a null view makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.TimeLinePresenter;

import dagger.internal.Preconditions;

/**
 * Factory for the view given to TimeLineModule.
 */
public final class HomeLeftDataFactory {
    public static TimeLinePresenter.TimeLineView provideData(TimeLineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }
}
