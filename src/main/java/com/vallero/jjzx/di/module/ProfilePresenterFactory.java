/*
 * Builds ProfilePresenter objects by taking a ProfileView and a ResetPasswordRepository from two
 * providers and passing them to PasswordModule.providePresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.repository.ResetPasswordRepository;
import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private PasswordModule module;

  private Provider<ProfilePresenter.ProfileView> configProvider;

  private Provider<ResetPasswordRepository> repositoryProvider;

  public static ProfilePresenter providePresenter(
      PasswordModule instance, ProfilePresenter.ProfileView view, ResetPasswordRepository repository) {
    // Dagger's check throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public ProfilePresenter createPresenter() {
    // Providers are read on each call, view first, so no presenter is cached.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public ProfilePresenter get() {
    return createPresenter();
  }
}
