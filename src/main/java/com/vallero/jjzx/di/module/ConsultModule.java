package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.jjzx.presenter.impl.ConsultPresenter2;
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
     * ConsultPresenter is served by ConsultPresenter2. The concrete class is chosen only here, so
     * callers need no change if it is replaced.
     */
    @Provides
    public ConsultPresenter providePresenter(ConsultPresenter.ConsultView view, ConsultRepository repository) {
        return new ConsultPresenter2(view, repository);
    }

    /**
     * Unscoped, so every request builds a new ConsultRepository.
     */
    @Provides
    public ConsultRepository provideRepository() {
        return new ConsultRepository();
    }
}
