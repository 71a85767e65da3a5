/*
 * Fills the presenter field of an ActivitySearch with a SearchPresenter drawn from the provider
 * supplied at construction.
 */
package com.vallero.jjzx.ui.activity.home;

import com.vallero.jjzx.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySearchMembersInjector implements MembersInjector {
  private Provider<SearchPresenter> provider;

  public ActivitySearchMembersInjector(Provider<SearchPresenter> provider) {
    this.provider = provider;
  }

  public static void injectSearchField(ActivitySearch instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectSearch(ActivitySearch instance) {
    injectSearchField(instance, provider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not an ActivitySearch throws ClassCastException; a null argument passes
    // the cast and then fails when the field is written.
    this.injectSearch((ActivitySearch) instance);
  }
}
