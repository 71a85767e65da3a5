/*
 * Builds the EyePresenter by calling CollegeEyeModule.providePresenter with the arguments swapped
 * back to that method's view-then-repository order. A null result throws NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.EyePresenter;
import com.vallero.repository.InfoRepository;

import dagger.internal.Preconditions;

/**
 * Factory for EyePresenter. The arguments come in the component's order, repository then view.
 */
public final class EyePresenterFactory {
    public static EyePresenter providePresenter(CollegeEyeModule instance, InfoRepository repository, EyePresenter.EyeView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }
}
