package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.EyePresenter;
import com.vallero.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for EyePresenter. The arguments come in the component's order, repository then view.
 */
public final class EyePresenterFactory implements Factory<EyePresenter> {
    private CollegeEyeModule module;
    private Provider<InfoRepository> repositoryProvider;
    private Provider<EyePresenter.EyeView> callbackProvider;

    public static EyePresenter providePresenter(CollegeEyeModule instance, InfoRepository repository, EyePresenter.EyeView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }

    @Override
    public EyePresenter get() {
        return providePresenter(this.module, this.repositoryProvider.get(), this.callbackProvider.get());
    }
}
