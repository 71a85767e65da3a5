/*
 * Returns FragmentModule's view for the component, throwing a NullPointerException if the module's
 * provider gives back null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdPresenter;

import dagger.internal.Preconditions;

/**
 * Factory for the view given to FragmentModule.
 */
public final class AdCallbackFactory {
    public static AdPresenter.AdView provideCallback(FragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback());
    }
}
