/*
 * Supplies a FragmentHelpMajor with its presenter. injectMembers casts the untyped instance and
 * forwards it to inject, which takes one MajorPresenter from the provider and assigns it through
 * the static injectPresenter.
 */
package com.vallero.jjzx.ui.fragment.helper;

import com.vallero.jjzx.presenter.MajorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHelpMajorInjector implements MembersInjector {
  private Provider<MajorPresenter> provider;

  public FragmentHelpMajorInjector(Provider<MajorPresenter> provider) {
    this.provider = provider;
  }

  public void inject(FragmentHelpMajor instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(FragmentHelpMajor instance, MajorPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a FragmentHelpMajor fails here with a ClassCastException.
    inject((FragmentHelpMajor) instance);
  }
}
