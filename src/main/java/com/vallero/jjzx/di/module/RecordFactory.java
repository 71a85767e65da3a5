/*
 * Builds a SubjectInfoPresenter on every get() from three providers, queried in the order view,
 * repository, name, and passes them with the module to RecordModule.provideRecord through
 * proxyRecord. The name is an unqualified String key, so its value is whichever plain String
 * binding the graph supplies, such as RecordModule.provideName. A null presenter from the module
 * raises NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordFactory implements Factory<SubjectInfoPresenter> {
    private RecordModule module;
    private Provider<SubjectInfoPresenter.SubjectInfoView> configProvider;
    private Provider<InfoRepository> helperProvider;
    private Provider<String> nameProvider;

    public static SubjectInfoPresenter proxyRecord(RecordModule instance, SubjectInfoPresenter.SubjectInfoView configView, InfoRepository helper, String name) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecord(configView, helper, name));
    }

    @Override
    public SubjectInfoPresenter get() {
        return proxyRecord(this.module, this.configProvider.get(), this.helperProvider.get(), this.nameProvider.get());
    }
}
