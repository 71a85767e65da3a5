/*
 * Returns the GaokaoInfoView stored in JobModule and fails with NullPointerException if the module
 * was built with a null view. get() and the instance provide() both end in the static method.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.GaokaoInfoPresenter.GaokaoInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobViewFactory implements Factory<GaokaoInfoView> {
    private JobModule module;

    public static GaokaoInfoView provide(JobModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }

    public GaokaoInfoView provide() {
        return provide(module);
    }

    @Override
    public GaokaoInfoView get() {
        return provide();
    }
}
