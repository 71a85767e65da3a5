/*
 * Dagger members injector that sets ActivityChangePwd.changePwdPresenter: inject gets a
 * ProfilePresenter from the constructor's provider and passes it to the static injectPresenter,
 * and injectMembers casts its untyped argument first, so any other type throws ClassCastException.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityChangePwdInjector implements MembersInjector {
  private Provider<ProfilePresenter> presenterProvider;

  public ActivityChangePwdInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityChangePwd instance, ProfilePresenter presenter) {
    instance.changePwdPresenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityChangePwd) instance);
  }

  public void inject(ActivityChangePwd instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
