/*
 * Takes the component's repository-then-view arguments and calls CollectModule.providePresenter
 * with view first, then repository. Throws NullPointerException if the module returns no
 * presenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.LikePresenter;
import com.vallero.repository.LikeListRepository;

import dagger.internal.Preconditions;

/**
 * Factory for LikePresenter. The arguments come in the component's order, repository then view.
 */
public final class LikePresenterFactory {
    public static LikePresenter providePresenter(CollectModule instance, LikeListRepository repository, LikePresenter.LikeView callback) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(callback, repository));
    }
}
