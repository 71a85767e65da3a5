package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.LikePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view given to CollectModule.
 */
public final class LikeCallbackFactory implements Factory<LikePresenter.LikeView> {
    private CollectModule module;

    public static LikePresenter.LikeView provideCallback(CollectModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }

    @Override
    public LikePresenter.LikeView get() {
        return provideCallback(this.module);
    }
}
