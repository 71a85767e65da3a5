/*
 * Dagger members injector for ActivityCollegeList. injectMembers casts the instance and assigns
 * presenterProvider.get() to its presenter field through the static setPresenter.
 */
package com.vallero.jjzx.ui.activity.scholl;

import com.vallero.jjzx.presenter.CollegeAdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeListMembersInjector implements MembersInjector {
  private Provider<CollegeAdPresenter> presenterProvider;

  public CollegeListMembersInjector(Provider<CollegeAdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not an ActivityCollegeList makes this cast throw ClassCastException.
    injectPresenter((ActivityCollegeList) instance);
  }

  public static void setPresenter(
      ActivityCollegeList instance, CollegeAdPresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectPresenter(ActivityCollegeList instance) {
    setPresenter(instance, presenterProvider.get());
  }
}
