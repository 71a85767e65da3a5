/*
 * Dagger members injector that puts a StudentsPresenter into an ActivityAM. injectMembers casts
 * the object and calls injectPresenter, which asks the provider for a presenter on each call. The
 * static setPresenter then writes it into the activity's presenter field.
 */
package com.vallero.jjzx.ui.activity.search;

import com.vallero.jjzx.presenter.StudentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAMMembersInjector implements MembersInjector {
  private Provider<StudentsPresenter> presenterProvider;

  public ActivityAMMembersInjector(Provider<StudentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not an ActivityAM fails here with a ClassCastException.
    injectPresenter((ActivityAM) instance);
  }

  public void injectPresenter(ActivityAM instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(ActivityAM instance, StudentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
