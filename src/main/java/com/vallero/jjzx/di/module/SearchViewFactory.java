/*
 * Returns the SearchView held by SearchModule, the one given to its constructor, so every get on
 * one module yields the same view.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.SearchPresenter;
import dagger.internal.Factory;

public final class SearchViewFactory implements Factory<SearchPresenter.SearchView> {
  private SearchModule module;

  public static SearchPresenter.SearchView provideView(SearchModule instance) {
    // Throws NullPointerException if that view is null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public SearchPresenter.SearchView createView() {
    return provideView(module);
  }

  @Override public SearchPresenter.SearchView get() {
    return createView();
  }
}
