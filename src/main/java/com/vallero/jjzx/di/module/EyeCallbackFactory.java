package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.EyePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view given to CollegeEyeModule.
 */
public final class EyeCallbackFactory implements Factory<EyePresenter.EyeView> {
    private CollegeEyeModule module;

    public static EyePresenter.EyeView provideCallback(CollegeEyeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }

    @Override
    public EyePresenter.EyeView get() {
        return provideCallback(this.module);
    }
}
