/*
 * Dagger module for the question screen: it keeps the QuestionView from its constructor and builds
 * a presenter2.QuestionPresenter over that view and an OnlineDescRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.QuestionPresenter;
import com.vallero.repository.OnlineDescRepository;

@Module public class QuestionModule {
    QuestionPresenter.QuestionView config;

    public QuestionModule(QuestionPresenter.QuestionView config) {
        this.config = config;
    }

    @Provides
    public QuestionPresenter.QuestionView provideConfig() {
        return config;
    }

    @Provides
    public QuestionPresenter providePresenter(QuestionPresenter.QuestionView view, OnlineDescRepository repository) {
        // The fully qualified name picks the presenter2 class, not the imported
        // presenter.QuestionPresenter type that is returned.
        return new com.vallero.jjzx.presenter2.QuestionPresenter(view, repository);
    }

    @Provides
    public OnlineDescRepository provideRepository() {
        return new OnlineDescRepository();
    }
}
