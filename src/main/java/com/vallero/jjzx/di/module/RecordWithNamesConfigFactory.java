/*
 * Returns the SubjectInfoView kept by RecordWithNamesModule through proxyRecordWithNamesConfig. If
 * that module was constructed with a null view, get() throws NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordWithNamesConfigFactory implements Factory<SubjectInfoPresenter.SubjectInfoView> {
    private RecordWithNamesModule module;

    public static SubjectInfoPresenter.SubjectInfoView proxyRecordWithNamesConfig(RecordWithNamesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public SubjectInfoPresenter.SubjectInfoView get() {
        return proxyRecordWithNamesConfig(this.module);
    }
}
