/*
 * Dagger members injector that puts an AdmPresenter into a FragmentAdGet. injectMembers goes
 * through injectFields, which takes one presenter from the provider and passes it to the static
 * setPresenter.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.AdmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAdGetMembersInjector implements MembersInjector<FragmentAdGet> {
  private Provider<AdmPresenter> presenterProvider;

  public FragmentAdGetMembersInjector(Provider<AdmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentAdGet instance) {
    injectFields(instance);
  }

  public void injectFields(FragmentAdGet instance) {
    // get() is called on every injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(FragmentAdGet instance, AdmPresenter presenter) {
    instance.presenter = presenter;
  }
}
