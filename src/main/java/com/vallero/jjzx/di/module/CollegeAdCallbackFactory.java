package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.CollegeAdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view given to CollegeListModule.
 */
public final class CollegeAdCallbackFactory implements Factory<CollegeAdPresenter.CollegeAdView> {
    private CollegeListModule module;

    public static CollegeAdPresenter.CollegeAdView provideCallback(CollegeListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }

    @Override
    public CollegeAdPresenter.CollegeAdView get() {
        return provideCallback(this.module);
    }
}
