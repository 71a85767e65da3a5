/*
 * Builds SettingsPresenter objects by reading a SettingsView and a UserRepository from two
 * providers and passing them to SettingsModule.providePresenter, which yields a SendCodePresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.SettingsPresenter;
import com.vallero.repository.UserRepository;
import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private SettingsModule module;

  private Provider<SettingsPresenter.SettingsView> configProvider;

  private Provider<UserRepository> repositoryProvider;

  public static SettingsPresenter providePresenter(
      SettingsModule instance, SettingsPresenter.SettingsView view, UserRepository repository) {
    // Throws NullPointerException on a null result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public SettingsPresenter createPresenter() {
    // Providers are consulted on every call, view first; each call returns a newly built
    // presenter.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public SettingsPresenter get() {
    return createPresenter();
  }
}
