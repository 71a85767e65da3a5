/*
 * Builds QuestionPresenter objects from a QuestionView provider and an OnlineDescRepository
 * provider; QuestionModule.providePresenter combines them into a new presenter2.QuestionPresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.QuestionPresenter;
import com.vallero.repository.OnlineDescRepository;
import dagger.internal.Factory;

public final class QuestionPresenterFactory implements Factory<QuestionPresenter> {
  private QuestionModule module;

  private Provider<QuestionPresenter.QuestionView> configProvider;

  private Provider<OnlineDescRepository> repositoryProvider;

  public static QuestionPresenter providePresenter(
      QuestionModule instance, QuestionPresenter.QuestionView view, OnlineDescRepository repository) {
    // Throws NullPointerException if the module hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public QuestionPresenter createPresenter() {
    // Both providers are queried on every call, view before repository; nothing is cached between
    // calls.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public QuestionPresenter get() {
    return createPresenter();
  }
}
