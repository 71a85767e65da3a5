/*
 * Keeps a view and a name from its constructor and binds both, plus a new InfoRepository per call,
 * then combines all three into an InfoListPresenter typed as SubjectInfoPresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.presenter2.InfoListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordModule {
    SubjectInfoPresenter.SubjectInfoView config;
    String name;

    public RecordModule(SubjectInfoPresenter.SubjectInfoView config, String name) {
        this.config = config;
        this.name = name;
    }

    @Provides
    public SubjectInfoPresenter.SubjectInfoView provideConfig() {
        return this.config;
    }

    @Provides
    public InfoRepository provideHelper() {
        return new InfoRepository();
    }

    @Provides
    public String provideName() {
        return this.name;
    }

    /**
     * name arrives as an injected parameter, not from the field, so the graph's String binding
     * decides it. The two agree only when provideName is that binding.
     */
    @Provides
    public SubjectInfoPresenter provideRecord(SubjectInfoPresenter.SubjectInfoView configView, InfoRepository helper, String name) {
        return new InfoListPresenter(configView, helper, name);
    }

}
