/*
 * Builds a SubjectInfoPresenter on every get() from the view and repository providers, in that
 * order, through RecordWithNamesModule.provideRecordWithNames. Unlike RecordFactory it takes no
 * String provider, because that module reads name and tag from its own fields. A null result
 * throws NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordWithNamesFactory implements Factory<SubjectInfoPresenter> {
    private RecordWithNamesModule module;
    private Provider<SubjectInfoPresenter.SubjectInfoView> configProvider;
    private Provider<InfoRepository> helperProvider;

    public static SubjectInfoPresenter proxyRecordWithNames(RecordWithNamesModule instance, SubjectInfoPresenter.SubjectInfoView configView, InfoRepository helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecordWithNames(configView, helper));
    }

    @Override
    public SubjectInfoPresenter get() {
        return proxyRecordWithNames(this.module, this.configProvider.get(), this.helperProvider.get());
    }
}
