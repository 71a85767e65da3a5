package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.TimeLinePresenter;
import com.vallero.repository.TimeLineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TimeLinePresenter. The view comes first, then the repository.
 */
public final class HomeLeftPresenterFactory implements Factory<TimeLinePresenter> {
    private TimeLineModule module;
    private Provider<TimeLinePresenter.TimeLineView> dataProvider;
    private Provider<TimeLineRepository> repositoryProvider;

    public static TimeLinePresenter providePresenter(TimeLineModule instance, TimeLinePresenter.TimeLineView view, TimeLineRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }

    @Override
    public TimeLinePresenter get() {
        return providePresenter(this.module, this.dataProvider.get(), this.repositoryProvider.get());
    }
}
