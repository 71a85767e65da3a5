/*
 * Dagger module for the timeline screen: it stores the TimeLineView passed to its constructor,
 * hands it back from provideConfig, and builds a presenter over that view and a
 * TimeLineRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.TimeLinePresenter;
import com.vallero.repository.TimeLineRepository;

@Module public class TimeLineModule {
    TimeLinePresenter.TimeLineView config;

    public TimeLineModule(TimeLinePresenter.TimeLineView config) {
        this.config = config;
    }

    @Provides
    public TimeLinePresenter.TimeLineView provideConfig() {
        return config;
    }

    /**
     * TimeLinePresenter is served by presenter2.TimeLinePresenter. Callers depend only on the interface, so
     * the class changes here alone.
     */
    @Provides
    public TimeLinePresenter providePresenter(TimeLinePresenter.TimeLineView view, TimeLineRepository repository) {
        return new com.vallero.jjzx.presenter2.TimeLinePresenter(view, repository);
    }

    @Provides
    public TimeLineRepository provideRepository() {
        // Constructs a new TimeLineRepository on every call; the module holds no reference to it.
        return new TimeLineRepository();
    }
}
