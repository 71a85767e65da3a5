/*
 * Dagger members injector that sets ActivityRegister.presenter: inject gets a UserProfilePresenter
 * from the constructor's provider and passes it to the static injectPresenter, and injectMembers
 * casts its untyped argument to ActivityRegister first, so any other type throws
 * ClassCastException.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRegisterInjector implements MembersInjector {
  private Provider<UserProfilePresenter> presenterProvider;

  public ActivityRegisterInjector(Provider<UserProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityRegister instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityRegister) instance);
  }

  public void inject(ActivityRegister instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
