/*
 * Builds ExamPresenter objects from a view provider and an AdsRepository provider;
 * ExamModule.providePresenter turns the pair into an ExamResultPresenter.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.repository.AdsRepository;
import dagger.internal.Factory;

public final class ExamPresenterFactory implements Factory<ExamPresenter> {
  private ExamModule module;

  private Provider<ExamPresenter.ExamView> configProvider;

  private Provider<AdsRepository> repositoryProvider;

  public static ExamPresenter providePresenter(
      ExamModule instance, ExamPresenter.ExamView view, AdsRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public ExamPresenter createPresenter() {
    // Reads the view provider before the repository provider on each call, and returns a new
    // presenter every time.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public ExamPresenter get() {
    return createPresenter();
  }
}
