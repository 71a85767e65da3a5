/*
 * Dagger members injector that sets ActivityResetPwd.presenter to a ProfilePresenter from the
 * provider; injectMembers casts its argument to ActivityResetPwd and calls inject, which calls the
 * static injectPresenter.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityResetPwdInjector implements MembersInjector {
  private Provider<ProfilePresenter> presenterProvider;

  /**
   * Leaves presenterProvider null, so inject and injectMembers only work on an instance built with
   * the provider constructor.
   */
  public ActivityResetPwdInjector() {
  }

  public ActivityResetPwdInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityResetPwd instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityResetPwd) instance);
  }

  public void inject(ActivityResetPwd instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
