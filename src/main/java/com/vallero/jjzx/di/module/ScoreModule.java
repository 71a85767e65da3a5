/*
 * Binds CollegePresenter to CollegeSearchPresenter, built from the view passed to the constructor
 * and a new MajorRepository per request.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.MajorRepository;
import com.vallero.jjzx.presenter.CollegePresenter;
import com.vallero.jjzx.presenter2.CollegeSearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreModule {
    /**
     * Stored once and never replaced within this class, so each presenter the module builds
     * reports to this same view.
     */
    CollegePresenter.CollegeView view;

    public ScoreModule(CollegePresenter.CollegeView view) {
        this.view = view;
    }

    @Provides
    public CollegePresenter.CollegeView provideView() {
        return view;
    }

    @Provides
    public CollegePresenter providePresenter(CollegePresenter.CollegeView view, MajorRepository helper) {
        return new CollegeSearchPresenter(view, helper);
    }

    @Provides
    public MajorRepository provideHelper() {
        return new MajorRepository();
    }

}
