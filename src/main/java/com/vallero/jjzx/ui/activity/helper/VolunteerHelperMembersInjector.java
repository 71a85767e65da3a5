/*
 * Sets the @Inject presenter field of ActivityVolunteerHelper from a Provider, calling get() once
 * for each injected instance.
 */
package com.vallero.jjzx.ui.activity.helper;

import com.vallero.jjzx.presenter.CollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerHelperMembersInjector implements MembersInjector {
  private Provider<CollegePresenter> presenterProvider;

  public VolunteerHelperMembersInjector(Provider<CollegePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ActivityVolunteerHelper instance, CollegePresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectFromProvider(ActivityVolunteerHelper instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector type accepts any Object, so passing anything other than an
    // ActivityVolunteerHelper fails here with a ClassCastException.
    injectFromProvider((ActivityVolunteerHelper) instance);
  }
}
