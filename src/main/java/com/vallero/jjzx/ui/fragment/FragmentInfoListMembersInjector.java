/*
 * Sets the presenter field of a FragmentInfoList to a SubjectInfoPresenter. injectMembers reads it
 * from listProvider on each call. The static injectList assigns a presenter the caller already
 * holds, without any provider.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInfoListMembersInjector implements MembersInjector<FragmentInfoList> {
  private Provider<SubjectInfoPresenter> listProvider;

  public FragmentInfoListMembersInjector(Provider<SubjectInfoPresenter> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public void injectMembers(FragmentInfoList instance) {
    instance.presenter = listProvider.get();
  }

  public static void injectList(
      FragmentInfoList instance, SubjectInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
