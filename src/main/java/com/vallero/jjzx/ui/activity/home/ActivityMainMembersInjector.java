/*
 * Fills the presenter field of an ActivityMain with a SignUpPresenter; injectMembers casts its
 * argument, and injectMain fetches the presenter and writes it.
 */
package com.vallero.jjzx.ui.activity.home;

import com.vallero.jjzx.presenter.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMainMembersInjector implements MembersInjector {
  private Provider<SignUpPresenter> provider;

  public ActivityMainMembersInjector(Provider<SignUpPresenter> provider) {
    this.provider = provider;
  }

  public static void injectMainField(ActivityMain instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMain(ActivityMain instance) {
    // The provider is asked for a presenter at each injection, not when this injector is built.
    injectMainField(instance, provider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    this.injectMain((ActivityMain) instance);
  }
}
