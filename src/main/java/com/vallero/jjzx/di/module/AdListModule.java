/*
 * Dagger module for the ad list screen: it keeps the view passed to its constructor and builds a
 * CollegeAdPresenter2 over that view and a CollegeAdRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.AdListPresenter;
import com.vallero.jjzx.presenter2.CollegeAdPresenter2;
import com.vallero.repository.CollegeAdRepository;

@Module public class AdListModule {
    AdListPresenter.AdListView config;

    public AdListModule(AdListPresenter.AdListView config) {
        this.config = config;
    }

    @Provides
    public AdListPresenter.AdListView provideConfig() {
        return config;
    }

    @Provides
    public AdListPresenter providePresenter(AdListPresenter.AdListView view, CollegeAdRepository repository) {
        return new CollegeAdPresenter2(view, repository);
    }

    @Provides
    public CollegeAdRepository provideRepository() {
        // A new repository is built on each call; nothing here caches it.
        return new CollegeAdRepository();
    }
}
