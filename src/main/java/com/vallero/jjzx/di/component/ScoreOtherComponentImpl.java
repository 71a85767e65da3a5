/*
 * Supplies FragmentScoreOther with a ConsultPresenter built from one ConsultModule. The Builder
 * must be given the module before build. Each inject then flows through injectMembers, where
 * createPresenter builds a fresh presenter that FragmentScoreOtherMembersInjector stores, so
 * repeated injections never reuse a presenter.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ConsultPresenterFactory;
import com.vallero.jjzx.di.module.ConsultRepositoryFactory;
import com.vallero.jjzx.di.module.ConsultViewFactory;
import com.vallero.jjzx.di.module.ConsultModule;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.jjzx.ui.fragment.FragmentScoreOther;
import com.vallero.jjzx.ui.fragment.FragmentScoreOtherMembersInjector;

import dagger.internal.Preconditions;

public final class ScoreOtherComponentImpl implements ScoreOtherComponent {
  private final ConsultModule module;

  private final ScoreOtherComponentImpl self = this;

  private ScoreOtherComponentImpl(ConsultModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ConsultPresenter createPresenter() {
    // The view is obtained from the module before the repository, following argument order, and
    // both go with the module to the presenter factory.
    return ConsultPresenterFactory.providePresenter(module, ConsultViewFactory.provideView(module), ConsultRepositoryFactory.provideRepository(module));
  }

  private FragmentScoreOther injectMembers(FragmentScoreOther instance) {
    FragmentScoreOtherMembersInjector.injectScoreOther(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(FragmentScoreOther fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private ConsultModule module;

    private Builder() {
    }

    public Builder setModule(ConsultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ScoreOtherComponent build() {
      // Throws IllegalStateException if no module was set; there is no default ConsultModule.
      Preconditions.checkBuilderRequirement(module, ConsultModule.class);
      return new ScoreOtherComponentImpl(module);
    }
  }
}
