/*
 * Dagger members injector that puts an AdmPresenter from its provider into an ActivityAdDetail's
 * presenter field. injectMembers casts the object and delegates to injectDetail, which fetches a
 * presenter and hands it to the static field writer.
 */
package com.vallero.jjzx.ui.activity.search;

import com.vallero.jjzx.presenter.AdmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAdDetailMembersInjector implements MembersInjector {
  private Provider<AdmPresenter> detailProvider;

  /**
   * This constructor leaves detailProvider unset, so injection needs an instance built with the
   * provider constructor.
   */
  public ActivityAdDetailMembersInjector() {
  }

  public ActivityAdDetailMembersInjector(Provider<AdmPresenter> detailProvider) {
    this.detailProvider = detailProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectDetail((ActivityAdDetail) instance);
  }

  public void injectDetail(ActivityAdDetail instance) {
    injectDetailField(instance, detailProvider.get());
  }

  public static void injectDetailField(ActivityAdDetail instance, AdmPresenter detail) {
    instance.presenter = detail;
  }
}
