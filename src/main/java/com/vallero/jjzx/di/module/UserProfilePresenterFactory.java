/*
 * Builds UserProfilePresenter objects: a view and an AccountRepository come from two providers and
 * UserProfileModule.providePresenter combines them into a new UserPresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.repository.AccountRepository;
import dagger.internal.Factory;

public final class UserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private UserProfileModule module;

  private Provider<UserProfilePresenter.UserProfileView> configProvider;

  private Provider<AccountRepository> repositoryProvider;

  public static UserProfilePresenter providePresenter(
      UserProfileModule instance, UserProfilePresenter.UserProfileView view, AccountRepository repository) {
    // Dagger's check throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public UserProfilePresenter createPresenter() {
    // Both providers are read on each call, view before repository, and no presenter is cached.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public UserProfilePresenter get() {
    return createPresenter();
  }
}
