/*
 * Sets the presenter field of a FragmentScoreGet to an ExamPresenter. injectMembers reads it from
 * getProvider on each call. The static injectScoreGet assigns a presenter the caller supplies.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.ExamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScoreGetMembersInjector implements MembersInjector<FragmentScoreGet> {
  private Provider<ExamPresenter> getProvider;

  public FragmentScoreGetMembersInjector(Provider<ExamPresenter> getProvider) {
    this.getProvider = getProvider;
  }

  @Override
  public void injectMembers(FragmentScoreGet instance) {
    instance.presenter = getProvider.get();
  }

  public static void injectScoreGet(
      FragmentScoreGet instance, ExamPresenter presenter) {
    instance.presenter = presenter;
  }
}
