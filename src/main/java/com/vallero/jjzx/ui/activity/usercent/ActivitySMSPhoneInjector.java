/*
 * Dagger members injector that sets ActivitySMSPhone.presenter: inject asks the
 * UserProfilePresenter provider for an instance and hands it to the static injectPresenter, while
 * injectMembers casts its untyped argument to ActivitySMSPhone before delegating to inject.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySMSPhoneInjector implements MembersInjector {
  private Provider<UserProfilePresenter> presenterProvider;

  public ActivitySMSPhoneInjector(Provider<UserProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivitySMSPhone instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivitySMSPhone) instance);
  }

  public void inject(ActivitySMSPhone instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
