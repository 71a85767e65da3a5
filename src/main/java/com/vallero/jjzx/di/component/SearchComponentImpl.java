/*
 * Supplies ActivitySearch with a SearchPresenter built from one SearchModule. Callers chain
 * builder, setModule and build. Each inject call then routes through injectMembers, which requests
 * a new presenter from createPresenter and stores it through ActivitySearchMembersInjector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.InfoRepositoryFactory;
import com.vallero.jjzx.di.module.SearchPresenterFactory;
import com.vallero.jjzx.di.module.SearchViewFactory;
import com.vallero.jjzx.di.module.SearchModule;
import com.vallero.jjzx.presenter.SearchPresenter;
import com.vallero.jjzx.ui.activity.home.ActivitySearch;
import com.vallero.jjzx.ui.activity.home.ActivitySearchMembersInjector;

import dagger.internal.Preconditions;

public final class SearchComponentImpl implements SearchComponent {
  private final SearchModule module;

  private final SearchComponentImpl self = this;

  private SearchComponentImpl(SearchModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchPresenter createPresenter() {
    // View and info repository are produced from the module first, in argument order, and then
    // passed with the module to the presenter factory.
    return SearchPresenterFactory.providePresenter(module, SearchViewFactory.provideView(module), InfoRepositoryFactory.provideRepository(module));
  }

  private ActivitySearch injectMembers(ActivitySearch instance) {
    ActivitySearchMembersInjector.injectSearchField(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivitySearch activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule module;

    private Builder() {
    }

    public Builder setModule(SearchModule module) {
      // Null fails at once with NullPointerException; a second call replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(module, SearchModule.class);
      return new SearchComponentImpl(module);
    }
  }
}
