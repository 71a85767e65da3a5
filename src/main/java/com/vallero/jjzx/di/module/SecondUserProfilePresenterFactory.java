/*
 * Builds UserProfilePresenter objects for SecondUserProfileModule: a view and an AccountRepository
 * come from two providers and the module turns them into a new UserPresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.repository.AccountRepository;
import dagger.internal.Factory;

public final class SecondUserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private SecondUserProfileModule module;

  private Provider<UserProfilePresenter.UserProfileView> configProvider;

  private Provider<AccountRepository> repositoryProvider;

  public static UserProfilePresenter providePresenter(
      SecondUserProfileModule instance, UserProfilePresenter.UserProfileView view, AccountRepository repository) {
    // Dagger's check throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public UserProfilePresenter createPresenter() {
    // Each call reads both providers again, view first, and returns a new presenter; nothing is
    // cached.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public UserProfilePresenter get() {
    return createPresenter();
  }
}
