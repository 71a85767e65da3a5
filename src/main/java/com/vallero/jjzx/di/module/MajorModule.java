/*
 * Supplies the view from its constructor and a new MajorRepository per request, which
 * MajorPresenterFactory combines into a presenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MajorRepository;
import com.vallero.jjzx.presenter.MajorPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds MajorPresenter to presenter2.MajorPresenter, which uses the view passed in and a MajorRepository.
 */
@Module
public class MajorModule {
    MajorPresenter.MajorView view;

    public MajorModule(MajorPresenter.MajorView view) {
        this.view = view;
    }

    @Provides
    public MajorPresenter.MajorView provideView() {
        return view;
    }

    @Provides
    public MajorPresenter providePresenter(MajorPresenter.MajorView view, MajorRepository helper) {
        // The qualified name picks the presenter2 class, because the simple name MajorPresenter
        // here refers to the imported return type.
        return new com.vallero.jjzx.presenter2.MajorPresenter(view, helper);
    }

    @Provides
    public MajorRepository provideHelper() {
        // A new repository per call means no repository state carries over between presenters.
        return new MajorRepository();
    }

}
