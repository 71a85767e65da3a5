/*
 * Assigns ActivityRecruitInfo.mPresenter for Dagger. injectMembers casts the object, and
 * injectFields takes a presenter from the constructor-supplied provider each time and writes it
 * through the static injectPresenter.
 */
package com.vallero.jjzx.ui.activity.info;

import com.vallero.jjzx.presenter.SubjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRecruitInfoMembersInjector implements MembersInjector {
  private Provider<SubjectInfoPresenter> presenterProvider;

  public ActivityRecruitInfoMembersInjector(Provider<SubjectInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static void injectPresenter(ActivityRecruitInfo instance, SubjectInfoPresenter presenter) {
    // mPresenter is package-private in ActivityRecruitInfo, so this direct write only compiles
    // from the same package.
    instance.mPresenter = presenter;
  }
  
  public void injectFields(ActivityRecruitInfo instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  @Override
  public void injectMembers(Object instance) {
    injectFields((ActivityRecruitInfo) instance);
  }
}
