/*
 * Dagger module for the like list: it keeps the view handed to its constructor and builds the
 * presenter and repository around it.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.LikePresenter;
import com.vallero.repository.LikeListRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Binds LikePresenter to a presenter2.LikePresenter over a new LikeListRepository, reporting to
 * the given view.
 */
@Module
public class CollectModule {
    LikePresenter.LikeView callback;

    public CollectModule(LikePresenter.LikeView callback) {
        this.callback = callback;
    }

    @Provides
    public LikePresenter.LikeView provideCallback() {
        return callback;
    }

    @Provides
    public LikePresenter providePresenter(LikePresenter.LikeView view, LikeListRepository repository) {
        // Returns the presenter2 instance under the LikePresenter type the screen asks for.
        return new com.vallero.jjzx.presenter2.LikePresenter(view, repository);
    }

    /**
     * Unscoped, so each injection gets a fresh repository.
     */
    @Provides
    public LikeListRepository provideRepository() {
        return new LikeListRepository();
    }
}
