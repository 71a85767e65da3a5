/*
 * Dagger members injector that fills the two presenter fields of a FragmentAmSerch from two
 * providers. injectMembers delegates to injectFields, which takes one instance from each provider
 * and passes it to the matching static setter.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * setPresenter stores the StudentsPresenter in studentsPresenter, and setSerchPresenter stores the
 * ExamPresenter in examPresenter.
 */
public final class FragmentAmSerchMembersInjector implements MembersInjector<FragmentAmSerch> {
  private Provider<StudentsPresenter> presenterProvider;

  private Provider<ExamPresenter> serchPresenterProvider;

  public FragmentAmSerchMembersInjector(Provider<StudentsPresenter> presenterProvider, Provider<ExamPresenter> serchPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.serchPresenterProvider = serchPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentAmSerch instance) {
    injectFields(instance);
  }

  public void injectFields(FragmentAmSerch instance) {
    // The StudentsPresenter is fetched and set before the ExamPresenter, and each provider is
    // asked exactly once per injection.
    setPresenter(instance, presenterProvider.get());
    setSerchPresenter(instance, serchPresenterProvider.get());
  }

  public static void setPresenter(FragmentAmSerch instance, StudentsPresenter presenter) {
    instance.studentsPresenter = presenter;
  }

  public static void setSerchPresenter(FragmentAmSerch instance, ExamPresenter presenter) {
    instance.examPresenter = presenter;
  }
}
