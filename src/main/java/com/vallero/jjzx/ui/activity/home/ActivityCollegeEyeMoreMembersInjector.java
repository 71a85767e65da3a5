/*
 * Fills the presenter field of an ActivityCollegeEyeMore with an EyePresenter taken from the
 * provider given at construction.
 */
package com.vallero.jjzx.ui.activity.home;

import com.vallero.jjzx.presenter.EyePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollegeEyeMoreMembersInjector
    implements MembersInjector {
  private Provider<EyePresenter> provider;

  public ActivityCollegeEyeMoreMembersInjector(Provider<EyePresenter> provider) {
    this.provider = provider;
  }

  public static void injectEyeMoreField(ActivityCollegeEyeMore instance, EyePresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectCollegeEyeMore(ActivityCollegeEyeMore instance) {
    // A presenter is requested from the provider on every call, then written through the static
    // setter.
    injectEyeMoreField(instance, provider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    this.injectCollegeEyeMore((ActivityCollegeEyeMore) instance);
  }
}
