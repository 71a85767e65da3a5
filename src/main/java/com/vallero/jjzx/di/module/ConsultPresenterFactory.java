/*
 * Builds ConsultPresenter objects: it reads a view and a ConsultRepository from its two providers
 * and hands them to ConsultModule.providePresenter, which creates a presenter2.ConsultPresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.repository.ConsultRepository;
import dagger.internal.Factory;

public final class ConsultPresenterFactory implements Factory<ConsultPresenter> {
  private ConsultModule module;

  private Provider<ConsultPresenter.ConsultView> configProvider;

  private Provider<ConsultRepository> repositoryProvider;

  public static ConsultPresenter providePresenter(
      ConsultModule instance, ConsultPresenter.ConsultView view, ConsultRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public ConsultPresenter createPresenter() {
    // No caching: each call queries both providers, view before repository, and gets a fresh
    // presenter from the module.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public ConsultPresenter get() {
    return createPresenter();
  }
}
