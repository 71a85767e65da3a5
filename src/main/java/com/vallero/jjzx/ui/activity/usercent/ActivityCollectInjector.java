/*
 * Dagger members injector that sets ActivityCollect.presenter to a LikePresenter from the
 * provider; injectMembers casts its argument and calls inject, which calls the static
 * injectPresenter.
 */
package com.vallero.jjzx.ui.activity.usercent;

import com.vallero.jjzx.presenter.LikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollectInjector implements MembersInjector {
  private Provider<LikePresenter> presenterProvider;

  /**
   * Leaves presenterProvider null, so inject and injectMembers need an instance built with the
   * other constructor.
   */
  public ActivityCollectInjector() {
  }

  public ActivityCollectInjector(Provider<LikePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityCollect instance, LikePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ActivityCollect) instance);
  }

  public void inject(ActivityCollect instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
