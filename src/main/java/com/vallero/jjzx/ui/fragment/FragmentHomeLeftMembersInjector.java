/*
 * Dagger members injector that sets the presenter field of a FragmentHomeLeft to a
 * TimeLinePresenter. injectMembers goes through injectFields, which takes one instance from the
 * provider and passes it to the static setPresenter.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.TimeLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeLeftMembersInjector implements MembersInjector<FragmentHomeLeft> {
  private Provider<TimeLinePresenter> presenterProvider;

  public FragmentHomeLeftMembersInjector(Provider<TimeLinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentHomeLeft instance) {
    injectFields(instance);
  }

  public void injectFields(FragmentHomeLeft instance) {
    // Each injection calls get() once, so sharing follows the provider's scope.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(FragmentHomeLeft instance, TimeLinePresenter presenter) {
    instance.presenter = presenter;
  }
}
