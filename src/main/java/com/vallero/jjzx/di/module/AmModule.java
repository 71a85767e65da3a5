/*
 * Dagger module for the student screen: it keeps the view handed to its constructor and builds the
 * presenter and repository around it.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.repository.StudentRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Binds StudentsPresenter to a presenter2.StudentsPresenter over a new StudentRepository,
 * reporting to the given view.
 */
@Module
public class AmModule {
    StudentsPresenter.StudentsView callback;

    public AmModule(StudentsPresenter.StudentsView callback) {
        this.callback = callback;
    }

    @Provides
    public StudentsPresenter.StudentsView provideCallback() {
        return callback;
    }

    @Provides
    public StudentsPresenter providePresenter(StudentsPresenter.StudentsView view, StudentRepository repository) {
        // Returns the presenter2 instance under the StudentsPresenter type the screen asks for.
        return new com.vallero.jjzx.presenter2.StudentsPresenter(view, repository);
    }

    /**
     * Unscoped, so each injection gets a fresh repository.
     */
    @Provides
    public StudentRepository provideRepository() {
        return new StudentRepository();
    }
}
