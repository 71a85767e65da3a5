/*
 * Keeps one view for the module's lifetime. Dagger gets it from provideView and a new repository
 * from provideHelper, then feeds both into providePresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.QuestionTypePresenter;
import com.vallero.repository.OnlineDescRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Binds QuestionTypePresenter to a presenter2.QuestionTypePresenter over a new
 * OnlineDescRepository, reporting to the given view.
 */
@Module
public class ConsultationModule {
    /**
     * Assigned once in the constructor and handed back unchanged by provideView.
     */
    QuestionTypePresenter.QuestionTypeView view;

    public ConsultationModule(QuestionTypePresenter.QuestionTypeView view) {
        this.view = view;
    }

    @Provides
    public QuestionTypePresenter.QuestionTypeView provideView() {
        return view;
    }

    @Provides
    public QuestionTypePresenter providePresenter(QuestionTypePresenter.QuestionTypeView view, OnlineDescRepository helper) {
        // The presenter2 class has the same simple name as the return type, hence the full name
        // here.
        return new com.vallero.jjzx.presenter2.QuestionTypePresenter(view, helper);
    }

    @Provides
    public OnlineDescRepository provideHelper() {
        return new OnlineDescRepository();
    }
}
