/*
 * Keeps the GaokaoInfoView and name given at construction and supplies them, plus a new
 * InfoRepository, to build a presenter2.GaokaoInfoPresenter returned as the GaokaoInfoPresenter
 * type.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.GaokaoInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class JobModule {
    /**
     * Unlike name, the view is private, so other code in the package reaches it only through
     * provideView.
     */
    private GaokaoInfoPresenter.GaokaoInfoView view;
    String name;

    public JobModule(GaokaoInfoPresenter.GaokaoInfoView view, String name) {
        this.view = view;
        this.name = name;
    }

    @Provides
    public GaokaoInfoPresenter.GaokaoInfoView provideView() {
        return view;
    }

    @Provides
    public GaokaoInfoPresenter providePresenter(GaokaoInfoPresenter.GaokaoInfoView view, InfoRepository helper, String name) {
        return new com.vallero.jjzx.presenter2.GaokaoInfoPresenter(view, helper, name);
    }

    @Provides
    public InfoRepository provideHelper() {
        return new InfoRepository();
    }

    @Provides
    public String provideName() {
        return name;
    }

}
