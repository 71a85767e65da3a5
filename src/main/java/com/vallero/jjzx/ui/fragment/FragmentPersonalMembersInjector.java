/*
 * Sets the presenter field of a FragmentPersonal to a SettingsPresenter. injectMembers reads it
 * from personalProvider on each call. The static injectPersonal assigns a presenter the caller
 * supplies, without using any provider.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPersonalMembersInjector implements MembersInjector<FragmentPersonal> {
  private Provider<SettingsPresenter> personalProvider;

  public FragmentPersonalMembersInjector(Provider<SettingsPresenter> personalProvider) {
    this.personalProvider = personalProvider;
  }

  @Override
  public void injectMembers(FragmentPersonal instance) {
    instance.presenter = personalProvider.get();
  }

  public static void injectPersonal(
      FragmentPersonal instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
