/*
 * Callers chain builder, setModule and build, then call inject. inject hands the activity to
 * injectMembers, which obtains a presenter from createPresenter and stores it through
 * ActivityResetPwdInjector. The presenter is rebuilt on every inject call, so nothing is cached
 * between injections, and the module stays fixed for the component's lifetime because the field is
 * final.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.di.module.ProfilePresenterFactory;
import com.vallero.jjzx.di.module.ProfileViewFactory;
import com.vallero.jjzx.di.module.ResetPasswordRepositoryFactory;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityResetPwd;
import com.vallero.jjzx.ui.activity.usercent.ActivityResetPwdInjector;

import dagger.internal.Preconditions;

/**
 * Injects ActivityResetPwd with a ProfilePresenter built from one PasswordModule.
 */
public final class ResetPwdComponentImpl implements ResetPwdComponent {
  private final PasswordModule module;

  private final ResetPwdComponentImpl self = this;

  private ResetPwdComponentImpl(PasswordModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfilePresenter createPresenter() {
    // The view and reset-password repository are fetched from the module first, in argument order,
    // then passed with the module to the presenter factory.
    return ProfilePresenterFactory.providePresenter(module, ProfileViewFactory.provideView(module), ResetPasswordRepositoryFactory.provideRepository(module));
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
    private PasswordModule module;

    private Builder() {
    }

    public Builder setModule(PasswordModule module) {
      // Null is refused with NullPointerException; a later call overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws when no module was set; PasswordModule has no default here.
     */
    public ResetPwdComponent build() {
      Preconditions.checkBuilderRequirement(module, PasswordModule.class);
      return new ResetPwdComponentImpl(module);
    }
  }
}
