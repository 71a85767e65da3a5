/*
 * Dagger members injector that sets ActivityLogin.presenter: each inject call asks the
 * UserInfoPresenter provider for an instance and hands it to the static injectPresenter, and
 * injectMembers casts its untyped argument to ActivityLogin before delegating to inject.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLoginInjector implements MembersInjector {
  private Provider<UserInfoPresenter> presenterProvider;

  public ActivityLoginInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityLogin instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityLogin) instance);
  }

  public void inject(ActivityLogin instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
