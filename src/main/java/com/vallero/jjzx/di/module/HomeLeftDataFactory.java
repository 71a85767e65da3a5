package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.TimeLinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view given to TimeLineModule.
 */
public final class HomeLeftDataFactory implements Factory<TimeLinePresenter.TimeLineView> {
    private TimeLineModule module;

    public static TimeLinePresenter.TimeLineView provideData(TimeLineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public TimeLinePresenter.TimeLineView get() {
        return provideData(this.module);
    }
}
