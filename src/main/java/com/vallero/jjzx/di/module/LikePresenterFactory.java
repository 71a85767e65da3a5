package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.LikePresenter;
import com.vallero.repository.LikeListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for LikePresenter. The arguments come in the component's order, repository then view.
 */
public final class LikePresenterFactory implements Factory<LikePresenter> {
    private CollectModule module;
    private Provider<LikeListRepository> repositoryProvider;
    private Provider<LikePresenter.LikeView> callbackProvider;

    public static LikePresenter providePresenter(CollectModule instance, LikeListRepository repository, LikePresenter.LikeView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }

    @Override
    public LikePresenter get() {
        return providePresenter(this.module, this.repositoryProvider.get(), this.callbackProvider.get());
    }
}
