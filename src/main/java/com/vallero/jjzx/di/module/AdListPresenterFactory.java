/*
 * Builds AdListPresenter objects by pulling a view and a CollegeAdRepository from two providers
 * and passing both to AdListModule.providePresenter, which yields a CollegeAdPresenter2.
 */
package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.AdListPresenter;
import com.vallero.repository.CollegeAdRepository;
import dagger.internal.Factory;

public final class AdListPresenterFactory implements Factory<AdListPresenter> {
  private AdListModule module;

  private Provider<AdListPresenter.AdListView> configProvider;

  private Provider<CollegeAdRepository> repositoryProvider;

  public static AdListPresenter providePresenter(
      AdListModule instance, AdListPresenter.AdListView view, CollegeAdRepository repository) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  public AdListPresenter createPresenter() {
    // Both providers are read on every call, view first, so each presenter gets whatever those
    // providers return at that moment.
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public AdListPresenter get() {
    return createPresenter();
  }
}
