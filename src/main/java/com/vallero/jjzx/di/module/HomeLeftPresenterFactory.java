/*
 * Passes the view and repository to TimeLineModule.providePresenter in the same order. The Eye,
 * Like and Students factories swap their arguments instead. A null presenter throws
 * NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.TimeLinePresenter;
import com.vallero.repository.TimeLineRepository;

import dagger.internal.Preconditions;

/**
 * Factory for TimeLinePresenter. The view comes first, then the repository.
 */
public final class HomeLeftPresenterFactory {
    public static TimeLinePresenter providePresenter(TimeLineModule instance, TimeLinePresenter.TimeLineView view, TimeLineRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }
}
