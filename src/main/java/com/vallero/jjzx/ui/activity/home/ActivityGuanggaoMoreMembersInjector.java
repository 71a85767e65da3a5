/*
 * Fills the presenter field of an ActivityGuanggaoMore with an ExamInfoPresenter obtained from the
 * provider when injection runs.
 */
package com.vallero.jjzx.ui.activity.home;

import com.vallero.jjzx.presenter.ExamInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityGuanggaoMoreMembersInjector
    implements MembersInjector {
  private Provider<ExamInfoPresenter> provider;

  public ActivityGuanggaoMoreMembersInjector(Provider<ExamInfoPresenter> provider) {
    this.provider = provider;
  }

  public static void injectGuanggaoMoreField(ActivityGuanggaoMore instance, ExamInfoPresenter presenter) {
    // Static, so a caller that already holds a presenter can set the field without a provider; the
    // field has to be reachable from this package.
    instance.presenter = presenter;
  }

  public void injectGuanggaoMore(ActivityGuanggaoMore instance) {
    injectGuanggaoMoreField(instance, provider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    this.injectGuanggaoMore((ActivityGuanggaoMore) instance);
  }
}
