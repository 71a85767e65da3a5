package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.CollegeAdPresenter;
import com.vallero.repository.CollegeAdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CollegeAdPresenter. The arguments come in the component's order, repository then
 * view.
 */
public final class CollegeAdPresenterFactory implements Factory<CollegeAdPresenter> {
    private CollegeListModule module;
    private Provider<CollegeAdRepository> repositoryProvider;
    private Provider<CollegeAdPresenter.CollegeAdView> callbackProvider;

    public static CollegeAdPresenter providePresenter(CollegeListModule instance, CollegeAdRepository repository, CollegeAdPresenter.CollegeAdView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }

    @Override
    public CollegeAdPresenter get() {
        return providePresenter(this.module, this.repositoryProvider.get(), this.callbackProvider.get());
    }
}
