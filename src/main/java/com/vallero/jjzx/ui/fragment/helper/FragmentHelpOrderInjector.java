/*
 * Supplies a FragmentHelpOrder with its presenter. injectMembers casts the untyped instance and
 * passes it to inject, which asks the provider for a CollegePresenter and stores it through the
 * static injectPresenter.
 */
package com.vallero.jjzx.ui.fragment.helper;

import com.vallero.jjzx.presenter.CollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHelpOrderInjector implements MembersInjector {
  private Provider<CollegePresenter> provider;

  public FragmentHelpOrderInjector(Provider<CollegePresenter> provider) {
    this.provider = provider;
  }

  public void inject(FragmentHelpOrder instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(FragmentHelpOrder instance, CollegePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing any other type throws a ClassCastException before the provider is asked.
    inject((FragmentHelpOrder) instance);
  }
}
