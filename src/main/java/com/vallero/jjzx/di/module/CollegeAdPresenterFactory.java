/*
 * Builds the CollegeAdPresenter through CollegeListModule and throws if the module returns null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.CollegeAdPresenter;
import com.vallero.repository.CollegeAdRepository;

import dagger.internal.Preconditions;

/**
 * Factory for CollegeAdPresenter. The arguments come in the component's order, repository then
 * view.
 */
public final class CollegeAdPresenterFactory {
    public static CollegeAdPresenter providePresenter(CollegeListModule instance, CollegeAdRepository repository, CollegeAdPresenter.CollegeAdView callback) {
        // Swaps the arguments into the module's own order, view then repository, the reverse of
        // this method's parameters.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }
}
