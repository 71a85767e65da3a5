/*
 * Fills the presenter field of an ActivityDynamicMore with a SubjectInfoPresenter from the
 * provider; injectMembers casts its Object argument and hands it to injectDynamicMore.
 */
package com.vallero.jjzx.ui.activity.home;

import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDynamicMoreMembersInjector
    implements MembersInjector {
  private Provider<SubjectInfoPresenter> provider;

  public ActivityDynamicMoreMembersInjector(Provider<SubjectInfoPresenter> provider) {
    this.provider = provider;
  }

  public static void injectDynamicMoreField(ActivityDynamicMore instance, SubjectInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectDynamicMore(ActivityDynamicMore instance) {
    injectDynamicMoreField(instance, provider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector signature takes Object, so an argument of any other type throws
    // ClassCastException here.
    this.injectDynamicMore((ActivityDynamicMore) instance);
  }
}
