/*
 * Sets the presenter field of a FragmentScoreOther to a ConsultPresenter. injectMembers takes it
 * from otherProvider on each call. The static injectScoreOther assigns a presenter the caller
 * supplies, with no provider involved.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.ConsultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScoreOtherMembersInjector
    implements MembersInjector<FragmentScoreOther> {
  private Provider<ConsultPresenter> otherProvider;

  public FragmentScoreOtherMembersInjector(Provider<ConsultPresenter> otherProvider) {
    this.otherProvider = otherProvider;
  }

  @Override
  public void injectMembers(FragmentScoreOther instance) {
    instance.presenter = otherProvider.get();
  }

  public static void injectScoreOther(
      FragmentScoreOther instance, ConsultPresenter presenter) {
    instance.presenter = presenter;
  }
}
