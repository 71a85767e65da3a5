package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.StudentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view given to AmModule.
 */
public final class StudentsCallbackFactory implements Factory<StudentsPresenter.StudentsView> {
    private AmModule module;

    public static StudentsPresenter.StudentsView provideCallback(AmModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }

    @Override
    public StudentsPresenter.StudentsView get() {
        return provideCallback(this.module);
    }
}
