/*
 * Dagger members injector that sets ActivityOpinion.presenter to a RegisterPresenter from the
 * provider; injectMembers casts its argument to ActivityOpinion and calls inject, which calls the
 * static injectPresenter.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityOpinionInjector implements MembersInjector {
  private Provider<RegisterPresenter> presenterProvider;

  /**
   * Leaves presenterProvider null, so inject and injectMembers only work on an instance built with
   * the provider constructor.
   */
  public ActivityOpinionInjector() {
  }

  public ActivityOpinionInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityOpinion instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityOpinion) instance);
  }

  public void inject(ActivityOpinion instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
