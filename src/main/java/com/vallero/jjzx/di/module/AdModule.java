package com.vallero.jjzx.di.module;

import com.vallero.repository.AdmRepository;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.presenter2.AdmInfoPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds AdmPresenter to an AdmInfoPresenter that reports to the given callback. Each request
 * creates a new AdmRepository.
 */
@Module
public class AdModule {
    AdmPresenter.AdmView callback;

    public AdModule(AdmPresenter.AdmView callback) {
        this.callback = callback;
    }

    @Provides
    public AdmPresenter.AdmView provideCallback() {
        return callback;
    }

    @Provides
    public AdmPresenter provideRepository(AdmPresenter.AdmView view, AdmRepository helper) {
        return new AdmInfoPresenter(view, helper);
    }

    @Provides
    public AdmRepository provideHelper() {
        return new AdmRepository();
    }

}
