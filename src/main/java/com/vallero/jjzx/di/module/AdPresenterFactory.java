package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdPresenter;
import com.vallero.repository.ZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AdPresenter. The arguments come in the component's order, repository then view.
 */
public final class AdPresenterFactory implements Factory<AdPresenter> {
    private FragmentModule module;
    private Provider<ZoneRepository> repositoryProvider;
    private Provider<AdPresenter.AdView> callbackProvider;

    public static AdPresenter providePresenter(FragmentModule instance, ZoneRepository repository, AdPresenter.AdView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }

    @Override
    public AdPresenter get() {
        return providePresenter(this.module, this.repositoryProvider.get(), this.callbackProvider.get());
    }
}
