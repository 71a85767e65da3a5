package com.vallero.jjzx.di.module;

import com.vallero.repository.AdmRepository;
import com.vallero.jjzx.presenter.AdPresenter;
import com.vallero.jjzx.presenter2.AdmInfoPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds AdPresenter to an AdmInfoPresenter that reports to the given callback. Each request
 * creates a new AdmRepository.
 */
@Module
public class AdModule {
    AdPresenter.AdView callback;

    public AdModule(AdPresenter.AdView callback) {
        this.callback = callback;
    }

    @Provides
    public AdPresenter.AdView provideCallback() {
        return callback;
    }

    @Provides
    public AdPresenter provideRepository(AdPresenter.AdView view, AdmRepository helper) {
        return new AdmInfoPresenter(view, helper);
    }

    @Provides
    public AdmRepository provideHelper() {
        return new AdmRepository();
    }

}
