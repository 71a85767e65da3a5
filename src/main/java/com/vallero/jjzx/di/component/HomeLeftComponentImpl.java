/*
 * Callers chain builder, setModule and build, then call inject. inject forwards to injectMembers,
 * which asks createPresenter for a presenter and sets it on the fragment through the members
 * injector. Because createPresenter runs on every inject, each fragment instance, and each
 * repeated injection of the same one, receives its own presenter.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.HomeLeftDataFactory;
import com.vallero.jjzx.di.module.TimeLineModule;
import com.vallero.jjzx.di.module.HomeLeftPresenterFactory;
import com.vallero.jjzx.di.module.HomeLeftRepositoryFactory;
import com.vallero.jjzx.presenter.TimeLinePresenter;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeftMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects FragmentHomeLeft with a TimeLinePresenter built from one TimeLineModule.
 */
public final class HomeLeftComponentImpl implements HomeLeftComponent {
  private final TimeLineModule module;

  private final HomeLeftComponentImpl self = this;

  private HomeLeftComponentImpl(TimeLineModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TimeLinePresenter createPresenter() {
    // Data and repository come from the module first, in argument order, and are then passed with
    // the module to the presenter factory.
    return HomeLeftPresenterFactory.providePresenter(module, HomeLeftDataFactory.provideData(module), HomeLeftRepositoryFactory.provideRepository(module));
  }

  private FragmentHomeLeft injectMembers(FragmentHomeLeft instance) {
    FragmentHomeLeftMembersInjector.setPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(FragmentHomeLeft fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private TimeLineModule module;

    private Builder() {
    }

    public Builder setModule(TimeLineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HomeLeftComponent build() {
      // Throws IllegalStateException if setModule was skipped; the component cannot be built
      // without a module.
      Preconditions.checkBuilderRequirement(module, TimeLineModule.class);
      return new HomeLeftComponentImpl(module);
    }
  }
}
