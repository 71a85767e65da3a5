/*
 * Returns the UserInfoView stored in ReportModule through proxyReportConfig. A null view given at
 * construction makes get() throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.UserInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportConfigFactory implements Factory<UserInfoPresenter.UserInfoView> {
    private ReportModule module;

    public static UserInfoPresenter.UserInfoView proxyReportConfig(ReportModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public UserInfoPresenter.UserInfoView get() {
        return proxyReportConfig(this.module);
    }
}
