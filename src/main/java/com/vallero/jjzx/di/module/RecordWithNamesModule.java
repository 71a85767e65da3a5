/*
 * Keeps a view, a name and a tag from its constructor. It binds the view and a new InfoRepository
 * per call, then builds an InfoSpecialPresenter returned as SubjectInfoPresenter.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.presenter2.InfoSpecialPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordWithNamesModule {
    SubjectInfoPresenter.SubjectInfoView config;
    String name;
    String tag;

    public RecordWithNamesModule(SubjectInfoPresenter.SubjectInfoView config, String name, String tag) {
        this.config = config;
        this.name = name;
        this.tag = tag;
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
    public SubjectInfoPresenter provideRecordWithNames(SubjectInfoPresenter.SubjectInfoView configView, InfoRepository helper) {
        // name and tag come straight from the fields rather than from injection, so they bind no
        // String key and skip the non-null check that provided values pass.
        return new InfoSpecialPresenter(configView, helper, name, tag);
    }

}
