/*
 * Assigns the given AdListPresenter directly to the presenter field of the ActivityRecommendList
 * instance.
 */
package com.vallero.jjzx.ui.activity.scholl;

import com.vallero.jjzx.presenter.AdListPresenter;

/**
 * Sets the presenter field of ActivityRecommendList.
 */
public final class ActivityRecommendListMembersInjector {
  public static void injectService(ActivityRecommendList instance, AdListPresenter presenter) {
    instance.presenter = presenter;
  }
}
