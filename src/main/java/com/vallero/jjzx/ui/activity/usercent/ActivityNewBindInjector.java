/*
 * Dagger members injector that sets ActivityNewBind.presenter to a FeedbackPresenter: inject asks
 * the constructor's provider for one and passes it to the static injectPresenter, and
 * injectMembers casts its untyped argument to ActivityNewBind before delegating to inject.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityNewBindInjector implements MembersInjector {
  private Provider<FeedbackPresenter> presenterProvider;

  public ActivityNewBindInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityNewBind instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityNewBind) instance);
  }

  public void inject(ActivityNewBind instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
