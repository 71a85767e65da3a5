/*
 * Receives the repository before the view and passes them to AmModule.providePresenter in that
 * method's view-first order. A null presenter throws NullPointerException from
 * checkNotNullFromProvides.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.repository.StudentRepository;

import dagger.internal.Preconditions;

/**
 * Factory for StudentsPresenter. The arguments come in the component's order, repository then
 * view.
 */
public final class StudentsPresenterFactory {
    public static StudentsPresenter providePresenter(AmModule instance, StudentRepository repository, StudentsPresenter.StudentsView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }
}
