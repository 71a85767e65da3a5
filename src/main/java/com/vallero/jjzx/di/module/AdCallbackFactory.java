package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view given to FragmentModule.
 */
public final class AdCallbackFactory implements Factory<AdPresenter.AdView> {
    private FragmentModule module;

    public static AdPresenter.AdView provideCallback(FragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }

    @Override
    public AdPresenter.AdView get() {
        return provideCallback(this.module);
    }
}
