/*
 * Dagger module for the search screen: it stores the SearchView given to its constructor and
 * returns it from provideConfig, and builds a presenter over that view and an InfoRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.SearchPresenter;
import com.vallero.repository.InfoRepository;

@Module public class SearchModule {
    SearchPresenter.SearchView config;

    public SearchModule(SearchPresenter.SearchView config) {
        this.config = config;
    }

    @Provides
    public SearchPresenter.SearchView provideConfig() {
        return config;
    }

    /**
     * SearchPresenter is served by presenter2.SearchPresenter over an InfoRepository. The concrete class is
     * picked only here.
     */
    @Provides
    public SearchPresenter providePresenter(SearchPresenter.SearchView view, InfoRepository repository) {
        return new com.vallero.jjzx.presenter2.SearchPresenter(view, repository);
    }

    @Provides
    public InfoRepository provideRepository() {
        // A fresh InfoRepository on each call; the module keeps no reference to it.
        return new InfoRepository();
    }
}
