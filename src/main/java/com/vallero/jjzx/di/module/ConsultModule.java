package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.repository.ConsultRepository;

@Module public class ConsultModule {
    ConsultPresenter.ConsultView config;

    public ConsultModule(ConsultPresenter.ConsultView config) {
        this.config = config;
    }

    @Provides
    public ConsultPresenter.ConsultView provideConfig() {
        return config;
    }

    /**
     * ConsultPresenter is served by presenter2.ConsultPresenter. The concrete class is chosen only here, so
     * callers need no change if it is replaced.
     */
    @Provides
    public ConsultPresenter providePresenter(ConsultPresenter.ConsultView view, ConsultRepository repository) {
        return new com.vallero.jjzx.presenter2.ConsultPresenter(view, repository);
    }

    /**
     * Unscoped, so every request builds a new ConsultRepository.
     */
    @Provides
    public ConsultRepository provideRepository() {
        return new ConsultRepository();
    }
}
