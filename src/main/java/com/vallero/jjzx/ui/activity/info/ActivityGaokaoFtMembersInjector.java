/*
 * Sets the presenter field of an ActivityGaokaoFt for Dagger. injectMembers casts the object and
 * calls injectFields, which takes a presenter from the stored provider on every call and hands it
 * to the static injectPresenter for the plain field write.
 */
package com.vallero.jjzx.ui.activity.info;

import com.vallero.jjzx.presenter.GaokaoTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityGaokaoFtMembersInjector implements MembersInjector {
  private Provider<GaokaoTitlePresenter> presenterProvider;

  public ActivityGaokaoFtMembersInjector(Provider<GaokaoTitlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static void injectPresenter(ActivityGaokaoFt instance, GaokaoTitlePresenter presenter) {
    instance.presenter = presenter;
  }
  
  public void injectFields(ActivityGaokaoFt instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not an ActivityGaokaoFt.
    injectFields((ActivityGaokaoFt) instance);
  }
}
