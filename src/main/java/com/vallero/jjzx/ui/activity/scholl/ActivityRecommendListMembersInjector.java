package com.vallero.jjzx.ui.activity.scholl;

import com.vallero.jjzx.presenter.AdListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of ActivityRecommendList. Each injection takes a presenter from the
 * provider again.
 */
public final class ActivityRecommendListMembersInjector implements MembersInjector<ActivityRecommendList> {
  private Provider<AdListPresenter> serviceProvider;

  @Override
  public void injectMembers(ActivityRecommendList instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ActivityRecommendList instance, AdListPresenter presenter) {
    instance.presenter = presenter;
  }
}
