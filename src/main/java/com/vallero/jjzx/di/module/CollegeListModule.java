/*
 * Supplies the college ad screen's graph. The constructor stores the view once. Dagger resolves
 * provideCallback and provideRepository first, then passes both to providePresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.CollegeAdPresenter;
import com.vallero.repository.CollegeAdRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Binds CollegeAdPresenter to a presenter2.CollegeAdPresenter over a new CollegeAdRepository,
 * reporting to the given view.
 */
@Module
public class CollegeListModule {
    /**
     * Set only by the constructor, and the same view is returned to every request.
     */
    CollegeAdPresenter.CollegeAdView callback;

    public CollegeListModule(CollegeAdPresenter.CollegeAdView callback) {
        this.callback = callback;
    }

    @Provides
    public CollegeAdPresenter.CollegeAdView provideCallback() {
        return callback;
    }

    @Provides
    public CollegeAdPresenter providePresenter(CollegeAdPresenter.CollegeAdView view, CollegeAdRepository repository) {
        // Fully qualified because both classes share a simple name; callers receive the presenter2
        // class only under the imported presenter type.
        return new com.vallero.jjzx.presenter2.CollegeAdPresenter(view, repository);
    }

    @Provides
    public CollegeAdRepository provideRepository() {
        return new CollegeAdRepository();
    }
}
