/*
 * Dagger members injector that puts an ExamPresenter from its provider into an
 * ActivityScoreDetail's presenter field. injectMembers casts the object, injectScoreDetail gets a
 * fresh provider value on each call, and the static method does the plain field write.
 */
package com.vallero.jjzx.ui.activity.search;

import com.vallero.jjzx.presenter.ExamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityScoreDetailMembersInjector implements MembersInjector {
  private Provider<ExamPresenter> detailProvider;

  public ActivityScoreDetailMembersInjector(Provider<ExamPresenter> detailProvider) {
    this.detailProvider = detailProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing any other type throws a ClassCastException.
    injectScoreDetail((ActivityScoreDetail) instance);
  }

  public void injectScoreDetail(ActivityScoreDetail instance) {
    injectDetailField(instance, detailProvider.get());
  }

  public static void injectDetailField(ActivityScoreDetail instance, ExamPresenter detail) {
    instance.presenter = detail;
  }
}
