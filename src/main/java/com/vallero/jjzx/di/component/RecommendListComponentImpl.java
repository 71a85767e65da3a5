/*
 * Supplies ActivityRecommendList with an AdListPresenter built from one AdListModule. The Builder
 * takes the module before build. Each inject call passes the activity to injectMembers, which
 * creates a presenter through createPresenter and hands it to the members injector's injectService
 * method.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdListPresenterFactory;
import com.vallero.jjzx.di.module.AdListViewFactory;
import com.vallero.jjzx.di.module.CollegeAdRepositoryFactory;
import com.vallero.jjzx.di.module.AdListModule;
import com.vallero.jjzx.presenter.AdListPresenter;
import com.vallero.jjzx.ui.activity.scholl.ActivityRecommendList;
import com.vallero.jjzx.ui.activity.scholl.ActivityRecommendListMembersInjector;

import dagger.internal.Preconditions;

public final class RecommendListComponentImpl implements RecommendListComponent {
  private final AdListModule module;

  private final RecommendListComponentImpl self = this;

  private RecommendListComponentImpl(AdListModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AdListPresenter createPresenter() {
    // View and college ad repository are produced from the module first, in argument order, then
    // passed with the module to the presenter factory.
    return AdListPresenterFactory.providePresenter(module, AdListViewFactory.provideView(module), CollegeAdRepositoryFactory.provideRepository(module));
  }

  private ActivityRecommendList injectMembers(ActivityRecommendList instance) {
    ActivityRecommendListMembersInjector.injectService(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityRecommendList activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private AdListModule module;

    private Builder() {
    }

    public Builder setModule(AdListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public RecommendListComponent build() {
      // Fails with IllegalStateException when no module was set; repeated builds yield independent
      // components over the same module.
      Preconditions.checkBuilderRequirement(module, AdListModule.class);
      return new RecommendListComponentImpl(module);
    }
  }
}
