/*
 * Dagger members injector that sets ActivityMsg.presenter: inject draws a MsgPresenter from the
 * constructor's provider and passes it to the static injectPresenter, and injectMembers casts its
 * argument to ActivityMsg before calling inject.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMsgInjector implements MembersInjector {
  private Provider<MsgPresenter> presenterProvider;

  public ActivityMsgInjector(Provider<MsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityMsg instance, MsgPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityMsg) instance);
  }

  public void inject(ActivityMsg instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
