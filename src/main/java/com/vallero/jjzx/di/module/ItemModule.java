/*
 * Holds the view and name given at construction and exposes them, together with a new
 * InfoRepository, to build a presenter2.ExamInfoPresenter behind the ExamInfoPresenter type.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.ExamInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemModule {
    com.vallero.jjzx.presenter.ExamInfoPresenter.ExamInfoView view;
    String name;

    public ItemModule(com.vallero.jjzx.presenter.ExamInfoPresenter.ExamInfoView view, String name) {
        this.view = view;
        this.name = name;
    }

    @Provides
    public com.vallero.jjzx.presenter.ExamInfoPresenter.ExamInfoView provideView() {
        return view;
    }

    @Provides
    public ExamInfoPresenter providePresenter(com.vallero.jjzx.presenter.ExamInfoPresenter.ExamInfoView view, InfoRepository helper, String name) {
        // The declared return type is the imported ExamInfoPresenter. The qualified name here
        // selects the presenter2 class of the same simple name, which must be assignable to it.
        return new com.vallero.jjzx.presenter2.ExamInfoPresenter(view, helper, name);
    }

    @Provides
    public InfoRepository provideHelper() {
        return new InfoRepository();
    }

    /**
     * A null name passes through here but is rejected by ItemNameFactory.
     */
    @Provides
    public String provideName() {
        return name;
    }

}
