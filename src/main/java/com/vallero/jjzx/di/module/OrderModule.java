/*
 * Supplies the GaokaoTitleView from its constructor and a new InfoDetailRepository per request,
 * and OrderPresenterFactory feeds both into providePresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoDetailRepository;
import com.vallero.jjzx.presenter.GaokaoTitlePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds GaokaoTitlePresenter to presenter2.GaokaoTitlePresenter, which uses the view passed in and an
 * InfoDetailRepository.
 */
@Module
public class OrderModule {
    /**
     * Package-private and never reassigned in this class, so every presenter built from one module
     * shares this view.
     */
    GaokaoTitlePresenter.GaokaoTitleView view;

    public OrderModule(GaokaoTitlePresenter.GaokaoTitleView view) {
        this.view = view;
    }

    @Provides
    public GaokaoTitlePresenter.GaokaoTitleView provideView() {
        return view;
    }

    @Provides
    public GaokaoTitlePresenter providePresenter(GaokaoTitlePresenter.GaokaoTitleView view, InfoDetailRepository helper) {
        // The qualified name is required because the simple name GaokaoTitlePresenter is bound to
        // the imported return type, not the presenter2 class.
        return new com.vallero.jjzx.presenter2.GaokaoTitlePresenter(view, helper);
    }

    @Provides
    public InfoDetailRepository provideHelper() {
        return new InfoDetailRepository();
    }

}
