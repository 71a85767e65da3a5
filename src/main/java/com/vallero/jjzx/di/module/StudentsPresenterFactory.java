package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.repository.StudentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for StudentsPresenter. The arguments come in the component's order, repository then
 * view.
 */
public final class StudentsPresenterFactory implements Factory<StudentsPresenter> {
    private AmModule module;
    private Provider<StudentRepository> repositoryProvider;
    private Provider<StudentsPresenter.StudentsView> callbackProvider;

    public static StudentsPresenter providePresenter(AmModule instance, StudentRepository repository, StudentsPresenter.StudentsView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }

    @Override
    public StudentsPresenter get() {
        return providePresenter(this.module, this.repositoryProvider.get(), this.callbackProvider.get());
    }
}
