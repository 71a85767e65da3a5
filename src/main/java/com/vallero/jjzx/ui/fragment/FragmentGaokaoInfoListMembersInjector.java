/*
 * Dagger members injector that gives a FragmentGaokaoInfoList its GaokaoInfoPresenter.
 * injectMembers goes through injectFields, which pulls one instance from the provider and hands it
 * to the static setPresenter.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.GaokaoInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGaokaoInfoListMembersInjector implements MembersInjector<FragmentGaokaoInfoList> {
  private Provider<GaokaoInfoPresenter> presenterProvider;

  public FragmentGaokaoInfoListMembersInjector(Provider<GaokaoInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentGaokaoInfoList instance) {
    injectFields(instance);
  }

  public void injectFields(FragmentGaokaoInfoList instance) {
    // The provider is queried on every call, so re-injecting the same fragment can replace its
    // presenter.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(FragmentGaokaoInfoList instance, GaokaoInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
