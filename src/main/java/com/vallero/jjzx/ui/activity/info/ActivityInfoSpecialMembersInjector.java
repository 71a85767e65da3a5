/*
 * Assigns ActivityInfoSpecial.mPresenter for Dagger. injectMembers casts the object, and
 * injectFields takes a presenter from the constructor-supplied provider on every call and writes
 * it through the static injectPresenter.
 */
package com.vallero.jjzx.ui.activity.info;

import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInfoSpecialMembersInjector implements MembersInjector {
  private Provider<SubjectInfoPresenter> presenterProvider;

  public ActivityInfoSpecialMembersInjector(Provider<SubjectInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static void injectPresenter(ActivityInfoSpecial instance, SubjectInfoPresenter presenter) {
    // mPresenter has no access modifier, so it is package-private and this injector must stay in
    // the same package as the activity.
    instance.mPresenter = presenter;
  }
  
  public void injectFields(ActivityInfoSpecial instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  @Override
  public void injectMembers(Object instance) {
    injectFields((ActivityInfoSpecial) instance);
  }
}
