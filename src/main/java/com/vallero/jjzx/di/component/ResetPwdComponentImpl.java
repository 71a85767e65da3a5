package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ResetPwdConfigFactory;
import com.vallero.jjzx.di.module.ResetPwdFactory;
import com.vallero.jjzx.di.module.ResetPwdHelperFactory;
import com.vallero.jjzx.di.module.ResetPwdModule;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityResetPwd;
import com.vallero.jjzx.ui.activity.usercent.ActivityResetPwdInjector;

import dagger.internal.Preconditions;

/**
 * Injects ActivityResetPwd with a ProfilePresenter built from one ResetPwdModule.
 */
public final class ResetPwdComponentImpl implements ResetPwdComponent {
  private final ResetPwdModule module;

  private final ResetPwdComponentImpl self = this;

  private ResetPwdComponentImpl(ResetPwdModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfilePresenter createPresenter() {
    // The module supplies config and helper before the presenter is made; no instance is kept.
    return ResetPwdFactory.provideResetPwd(module, ResetPwdConfigFactory.provideResetPwdConfig(module), ResetPwdHelperFactory.provideResetPwdHelper(module));
  }

  private ActivityResetPwd injectMembers(ActivityResetPwd instance) {
    ActivityResetPwdInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityResetPwd activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private ResetPwdModule module;

    private Builder() {
    }

    /**
     * Null is rejected here, not deferred to build.
     */
    public Builder setModule(ResetPwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws when no module was set; ResetPwdModule has no default here.
     */
    public ResetPwdComponent build() {
      Preconditions.checkBuilderRequirement(module, ResetPwdModule.class);
      return new ResetPwdComponentImpl(module);
    }
  }
}
