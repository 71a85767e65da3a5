/*
 * Supplies the home ads graph. The view stored at construction answers every AdView request, and
 * Dagger builds a ZoneRepository before passing it, with that view, to providePresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdPresenter;
import com.vallero.repository.ZoneRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Binds AdPresenter to a HomeAdsPresenter over a new ZoneRepository, reporting to the given view.
 */
@Module
public class FragmentModule {
    AdPresenter.AdView callback;

    public FragmentModule(AdPresenter.AdView callback) {
        this.callback = callback;
    }

    @Provides
    public AdPresenter.AdView provideCallback() {
        return callback;
    }

    @Provides
    public AdPresenter providePresenter(AdPresenter.AdView view, ZoneRepository repository) {
        // Callers receive the HomeAdsPresenter only through the AdPresenter type.
        return new com.vallero.jjzx.presenter2.HomeAdsPresenter(view, repository);
    }

    @Provides
    public ZoneRepository provideRepository() {
        return new ZoneRepository();
    }
}
