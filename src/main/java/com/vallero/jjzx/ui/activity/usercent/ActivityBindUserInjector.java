/*
 * Dagger members injector that sets ActivityBindUser.presenter: inject asks the StudentsPresenter
 * provider given to the constructor for an instance and hands it to the static injectPresenter,
 * while injectMembers first casts its untyped argument to ActivityBindUser.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.StudentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityBindUserInjector implements MembersInjector {
  private Provider<StudentsPresenter> presenterProvider;

  public ActivityBindUserInjector(Provider<StudentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityBindUser instance, StudentsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityBindUser) instance);
  }

  public void inject(ActivityBindUser instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
