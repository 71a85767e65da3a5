/*
 * Sets the presenter field of a FragmentInfoGuanggaoList to an ExamInfoPresenter. injectMembers
 * takes whatever infoProvider returns at that call. The static injectInfo assigns a presenter the
 * caller supplies and does not use the provider.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.ExamInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInfoGuanggaoListMembersInjector implements MembersInjector<FragmentInfoGuanggaoList> {
  private Provider<ExamInfoPresenter> infoProvider;

  public FragmentInfoGuanggaoListMembersInjector(Provider<ExamInfoPresenter> infoProvider) {
    this.infoProvider = infoProvider;
  }

  @Override
  public void injectMembers(FragmentInfoGuanggaoList instance) {
    instance.presenter = infoProvider.get();
  }

  public static void injectInfo(
      FragmentInfoGuanggaoList instance, ExamInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
