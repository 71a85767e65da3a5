/*
 * Dagger module for the college eye screen: it keeps the view handed to its constructor and builds
 * the presenter and repository around it.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.EyePresenter;
import com.vallero.repository.InfoRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Binds EyePresenter to a CollegeEyePresenter over a new InfoRepository, reporting to the given
 * view.
 */
@Module
public class CollegeEyeModule {
    EyePresenter.EyeView callback;

    public CollegeEyeModule(EyePresenter.EyeView callback) {
        this.callback = callback;
    }

    @Provides
    public EyePresenter.EyeView provideCallback() {
        return callback;
    }

    @Provides
    public EyePresenter providePresenter(EyePresenter.EyeView view, InfoRepository repository) {
        // Returns a CollegeEyePresenter under the EyePresenter type the screen asks for.
        return new com.vallero.jjzx.presenter2.CollegeEyePresenter(view, repository);
    }

    /**
     * Unscoped, so each injection gets a fresh repository.
     */
    @Provides
    public InfoRepository provideRepository() {
        return new InfoRepository();
    }
}
