/*
 * Dagger module for the exam screen: it holds the ExamView given at construction and builds an
 * ExamResultPresenter that pairs that view with an AdsRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.presenter2.ExamResultPresenter;
import com.vallero.repository.AdsRepository;

@Module public class ExamModule {
    ExamPresenter.ExamView config;

    public ExamModule(ExamPresenter.ExamView config) {
        this.config = config;
    }

    @Provides
    public ExamPresenter.ExamView provideConfig() {
        return config;
    }

    @Provides
    public ExamPresenter providePresenter(ExamPresenter.ExamView view, AdsRepository repository) {
        return new ExamResultPresenter(view, repository);
    }

    @Provides
    public AdsRepository provideRepository() {
        // Each call constructs a new AdsRepository; this method holds no cache.
        return new AdsRepository();
    }
}
