/*
 * Wires LoginComponent from a ReportModule. Injecting an ActivityLogin builds a UserInfoPresenter
 * through ReportFactory, passing the module together with the report config and report helper it
 * provides. The presenter is assigned through ActivityLoginInjector. Builder requires the module
 * before build.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ReportConfigFactory;
import com.vallero.jjzx.di.module.ReportFactory;
import com.vallero.jjzx.di.module.ReportHelperFactory;
import com.vallero.jjzx.di.module.ReportModule;
import com.vallero.jjzx.presenter.UserInfoPresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;
import com.vallero.jjzx.ui.activity.usercent.ActivityLoginInjector;

public final class LoginComponentImpl implements LoginComponent {
  private final LoginComponentImpl self = this;

  private final ReportModule module;

  private LoginComponentImpl(ReportModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserInfoPresenter createPresenter() {
    ReportModule module = this.module;
    // Java evaluates arguments left to right, so the config factory runs before the helper
    // factory. Every injection repeats both and creates a new presenter.
    return ReportFactory.proxyReport(module, ReportConfigFactory.proxyReportConfig(module), ReportHelperFactory.proxyReportHelper(this.module));
  }

  private ActivityLogin injectLogin(ActivityLogin login) {
    ActivityLoginInjector.injectPresenter(login, createPresenter());
    return login;
  }

  @Override
  public void inject(ActivityLogin activityLogin) {
    injectLogin(activityLogin);
  }

  public static final class Builder {
    private ReportModule module;

    private Builder() {
    }

    public Builder setModule(ReportModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException when the ReportModule was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ReportModule.class);
      return new LoginComponentImpl(module);
    }
  }
}
