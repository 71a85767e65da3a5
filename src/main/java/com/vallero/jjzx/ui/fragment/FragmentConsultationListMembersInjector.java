/*
 * Dagger members injector that writes a QuestionPresenter into the consultationPresenter field of
 * a FragmentConsultationList. injectMembers delegates to injectFields, which takes one instance
 * from the provider and passes it to the static setPresenter.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConsultationListMembersInjector implements MembersInjector<FragmentConsultationList> {
  private Provider<QuestionPresenter> presenterProvider;

  public FragmentConsultationListMembersInjector(Provider<QuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentConsultationList instance) {
    injectFields(instance);
  }

  public void injectFields(FragmentConsultationList instance) {
    // A fresh get() runs on each injection, so any sharing of presenters comes from the provider's
    // scope.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(FragmentConsultationList instance, QuestionPresenter presenter) {
    instance.consultationPresenter = presenter;
  }
}
