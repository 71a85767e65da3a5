/*
 * Returns the LikeView stored in the given CollectModule, throwing NullPointerException through
 * checkNotNullFromProvides when that view is null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.LikePresenter;

import dagger.internal.Preconditions;

/**
 * Factory for the view given to CollectModule.
 */
public final class LikeCallbackFactory {
    public static LikePresenter.LikeView provideCallback(CollectModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }
}
