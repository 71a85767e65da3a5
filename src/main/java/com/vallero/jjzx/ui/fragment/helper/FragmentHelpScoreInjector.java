/*
 * Gives a FragmentHelpScore its CollegePresenter. injectMembers casts the object and calls inject,
 * which takes one presenter from the provider and writes it into the package-visible field through
 * injectPresenter.
 */
package com.vallero.jjzx.ui.fragment.helper;

import com.vallero.jjzx.presenter.CollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHelpScoreInjector implements MembersInjector {
  private Provider<CollegePresenter> provider;

  public FragmentHelpScoreInjector(Provider<CollegePresenter> provider) {
    this.provider = provider;
  }

  public void inject(FragmentHelpScore instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(FragmentHelpScore instance, CollegePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-FragmentHelpScore argument fails with a ClassCastException at this cast.
    inject((FragmentHelpScore) instance);
  }
}
