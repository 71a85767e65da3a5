/*
 * Builds the AdPresenter through FragmentModule and throws if the module returns null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdPresenter;
import com.vallero.repository.ZoneRepository;

import dagger.internal.Preconditions;

/**
 * Factory for AdPresenter. The arguments come in the component's order, repository then view.
 */
public final class AdPresenterFactory {
    public static AdPresenter providePresenter(FragmentModule instance, ZoneRepository repository, AdPresenter.AdView callback) {
        // Swaps the arguments into the module's own order, view then repository.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }
}
