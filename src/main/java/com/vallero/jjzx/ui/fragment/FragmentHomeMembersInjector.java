/*
 * Dagger members injector that sets the presenter of a FragmentHome to a HomePresenter.
 * injectMembers delegates to injectFields, which takes one presenter from the provider and passes
 * it to the static setPresenter.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeMembersInjector implements MembersInjector<FragmentHome> {
  private Provider<HomePresenter> presenterProvider;

  public FragmentHomeMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    injectFields(instance);
  }

  public void injectFields(FragmentHome instance) {
    // One get() per injection, so instance sharing depends on the provider.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(FragmentHome instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
