/*
 * Fills the presenter field of an ActivityInfoDetail for Dagger. Instances come from the static
 * create factory, which stores the provider after construction. injectMembers casts and delegates
 * to injectFields, which asks the provider for a presenter each time and assigns it through
 * injectPresenter.
 */
package com.vallero.jjzx.ui.activity.info;

import com.vallero.jjzx.presenter.InfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInfoDetailMembersInjector implements MembersInjector {
  private Provider<InfoDetailPresenter> presenterProvider;
  
  public static ActivityInfoDetailMembersInjector create(
      Provider<InfoDetailPresenter> presenterProvider) {
    ActivityInfoDetailMembersInjector injector = new ActivityInfoDetailMembersInjector();
    // The provider is set only here, so an injector made any other way holds a null provider and
    // injectFields would throw NullPointerException.
    injector.presenterProvider = presenterProvider;
    return injector;
  }
  
  public static void injectPresenter(ActivityInfoDetail instance, InfoDetailPresenter presenter) {
    instance.presenter = presenter;
  }
  
  public void injectFields(ActivityInfoDetail instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  @Override
  public void injectMembers(Object instance) {
    injectFields((ActivityInfoDetail) instance);
  }
}
