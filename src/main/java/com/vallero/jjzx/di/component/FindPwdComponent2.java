/*
 * Setup must run builder(), then module(), then build(). The built component keeps that module for
 * its whole life and reads it again on every inject call, caching nothing between calls.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.di.module.ProfilePresenterFactory;
import com.vallero.jjzx.di.module.ProfileViewFactory;
import com.vallero.jjzx.di.module.ResetPasswordRepositoryFactory;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityFindPwd;
import com.vallero.jjzx.ui.activity.usercent.ActivityFindPwdInjector;

import dagger.internal.Preconditions;

/**
 * Injects ActivityFindPwd with a ProfilePresenter drawn from the one PasswordModule given to the
 * builder.
 */
public final class FindPwdComponent2 implements FindPwdComponent {
  private final PasswordModule module;

  private final FindPwdComponent2 self = this;

  private FindPwdComponent2(PasswordModule module) {

    this.module = module;
  }

  /**
   * Evaluates the view, then the repository, and passes both with the module to the presenter
   * factory. Nothing is cached, so two inject calls reach the module twice.
   */
  private ProfilePresenter providePresenter() {
    return ProfilePresenterFactory.providePresenter(module, ProfileViewFactory.provideView(module), ResetPasswordRepositoryFactory.provideRepository(module));
  }

  @Override
  public void inject(ActivityFindPwd activity) {
    injectActivity(activity);
  }

  /**
   * Returns the same instance it was given, and inject ignores the return value.
   */
  private ActivityFindPwd injectActivity(ActivityFindPwd instance) {
    ActivityFindPwdInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static FindPwdComponentBuilder builder() {
    return new FindPwdComponentBuilder();
  }

  public static final class FindPwdComponentBuilder {
    private PasswordModule module;

    private FindPwdComponentBuilder() {
    }

    public FindPwdComponent build() {
      // Calling build() without a prior module() call throws IllegalStateException. Each build()
      // returns a new component over the same module.
      Preconditions.checkBuilderRequirement(module, PasswordModule.class);
      return new FindPwdComponent2(module);
    }

    /**
     * Null is rejected here with NullPointerException, and a second call replaces the first
     * module.
     */
    public FindPwdComponentBuilder module(PasswordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
