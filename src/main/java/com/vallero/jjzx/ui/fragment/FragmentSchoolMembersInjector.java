/*
 * Sets the presenter field of a FragmentSchool to an AdPresenter. injectMembers takes it from
 * schoolProvider at call time. The static injectSchool assigns a presenter the caller already has.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.AdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSchoolMembersInjector implements MembersInjector<FragmentSchool> {
  private Provider<AdPresenter> schoolProvider;

  public FragmentSchoolMembersInjector(Provider<AdPresenter> schoolProvider) {
    this.schoolProvider = schoolProvider;
  }

  @Override
  public void injectMembers(FragmentSchool instance) {
    instance.presenter = schoolProvider.get();
  }

  public static void injectSchool(
      FragmentSchool instance, AdPresenter presenter) {
    instance.presenter = presenter;
  }
}
