package com.vallero.jjzx.di.module;

import javax.inject.Provider;
import com.vallero.jjzx.presenter.SearchPresenter;
import com.vallero.repository.InfoRepository;
import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private SearchModule module;

  private Provider<SearchPresenter.SearchView> configProvider;

  private Provider<InfoRepository> repositoryProvider;

  public static SearchPresenter providePresenter(
      SearchModule instance, SearchPresenter.SearchView view, InfoRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
  }

  /**
   * Both providers are queried on every call, view before repository. The result comes from a new
   * presenter2.SearchPresenter built by the module.
   */
  public SearchPresenter createPresenter() {
    return providePresenter(module, configProvider.get(), repositoryProvider.get());
  }

  @Override public SearchPresenter get() {
    return createPresenter();
  }
}
