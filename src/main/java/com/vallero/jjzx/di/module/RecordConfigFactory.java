/*
 * Returns RecordModule's stored SubjectInfoView through proxyRecordConfig. A module built with a
 * null view makes get() throw NullPointerException from the non-null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordConfigFactory implements Factory<SubjectInfoPresenter.SubjectInfoView> {
    private RecordModule module;

    public static SubjectInfoPresenter.SubjectInfoView proxyRecordConfig(RecordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public SubjectInfoPresenter.SubjectInfoView get() {
        return proxyRecordConfig(this.module);
    }
}
