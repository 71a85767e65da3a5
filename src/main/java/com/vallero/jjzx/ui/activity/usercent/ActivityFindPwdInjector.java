/*
 * Dagger members injector that sets ActivityFindPwd.presenter: inject gets a ProfilePresenter from
 * the constructor's provider and passes it to the static injectPresenter, and injectMembers casts
 * its untyped argument to ActivityFindPwd before delegating to inject.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFindPwdInjector implements MembersInjector {
  private Provider<ProfilePresenter> presenterProvider;

  public ActivityFindPwdInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityFindPwd instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityFindPwd) instance);
  }

  public void inject(ActivityFindPwd instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
