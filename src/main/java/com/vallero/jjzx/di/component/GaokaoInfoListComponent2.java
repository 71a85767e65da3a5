/*
 * Supplies FragmentGaokaoInfoList with a GaokaoInfoPresenter built from one JobModule. The builder
 * holds the module until build(). Each inject call then runs four JobModule factories in turn
 * (view, repository, name, presenter). The fragment receives a new presenter2.GaokaoInfoPresenter
 * with its own InfoRepository.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.JobHelperFactory;
import com.vallero.jjzx.di.module.JobModule;
import com.vallero.jjzx.di.module.JobNameFactory;
import com.vallero.jjzx.di.module.JobPresenterFactory;
import com.vallero.jjzx.di.module.JobViewFactory;
import com.vallero.jjzx.presenter.GaokaoInfoPresenter;
import com.vallero.jjzx.ui.fragment.FragmentGaokaoInfoList;
import com.vallero.jjzx.ui.fragment.FragmentGaokaoInfoListMembersInjector;

import dagger.internal.Preconditions;

public final class GaokaoInfoListComponent2 implements GaokaoInfoListComponent {
  private final JobModule module;

  private final GaokaoInfoListComponent2 self = this;

  private GaokaoInfoListComponent2(JobModule module) {

    this.module = module;
  }

  /**
   * Java evaluates the arguments left to right. A null view therefore fails before any repository
   * exists, while a null name fails only after the InfoRepository is created; both raise
   * NullPointerException.
   */
  private GaokaoInfoPresenter providePresenter() {
    return JobPresenterFactory.provide(module, JobViewFactory.provide(module), JobHelperFactory.provide(module), JobNameFactory.provide(module));
  }

  @Override
  public void inject(FragmentGaokaoInfoList fragment) {
    injectFragment(fragment);
  }

  private FragmentGaokaoInfoList injectFragment(FragmentGaokaoInfoList instance) {
    FragmentGaokaoInfoListMembersInjector.setPresenter(instance, providePresenter());
    return instance;
  }

  public static GaokaoInfoListComponentBuilder builder() {
    return new GaokaoInfoListComponentBuilder();
  }

  public static final class GaokaoInfoListComponentBuilder {
    private JobModule module;

    private GaokaoInfoListComponentBuilder() {
    }

    public GaokaoInfoListComponent build() {
      // Throws IllegalStateException when module() was skipped. Each build() yields a separate
      // component over the same module.
      Preconditions.checkBuilderRequirement(module, JobModule.class);
      return new GaokaoInfoListComponent2(module);
    }

    public GaokaoInfoListComponentBuilder module(JobModule module) {
      // A null module fails at once with NullPointerException, and a later call replaces the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
