/*
 * Builds GaokaoInfoPresenter objects by delegating to JobModule.providePresenter.
 * GaokaoInfoListComponent2 calls the static provide with arguments it has already gathered. The
 * instance provide instead reads view, repository and name from its providers, in that order.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.GaokaoInfoPresenter;
import com.vallero.jjzx.presenter.GaokaoInfoPresenter.GaokaoInfoView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobPresenterFactory implements Factory<GaokaoInfoPresenter> {
    private JobModule module;
    private Provider<GaokaoInfoView> viewProvider;
    private Provider<InfoRepository> helperProvider;
    private Provider<String> nameProvider;

    /**
     * Only a null return from the module is rejected, and the three arguments reach the module
     * unchecked.
     */
    public static GaokaoInfoPresenter provide(JobModule module, GaokaoInfoView view, InfoRepository helper, String name) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(view, helper, name));
    }

    public GaokaoInfoPresenter provide() {
        return provide(module, viewProvider.get(), helperProvider.get(), nameProvider.get());
    }

    @Override
    public GaokaoInfoPresenter get() {
        return provide();
    }
}
