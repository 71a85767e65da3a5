/*
 * Returns CollegeListModule's view for the component, throwing a NullPointerException if the
 * module gives back null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.CollegeAdPresenter;

import dagger.internal.Preconditions;

/**
 * Factory for the view given to CollegeListModule.
 */
public final class CollegeAdCallbackFactory {
    public static CollegeAdPresenter.CollegeAdView provideCallback(CollegeListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }
}
