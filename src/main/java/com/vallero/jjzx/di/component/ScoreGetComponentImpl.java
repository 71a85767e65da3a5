/*
 * Supplies FragmentScoreGet with an ExamPresenter built from one ExamModule. After builder,
 * setModule and build, each inject call passes the fragment to injectMembers, which takes a new
 * presenter from createPresenter and sets it through FragmentScoreGetMembersInjector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdsRepositoryFactory;
import com.vallero.jjzx.di.module.ExamPresenterFactory;
import com.vallero.jjzx.di.module.ExamViewFactory;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.ui.fragment.FragmentScoreGet;
import com.vallero.jjzx.ui.fragment.FragmentScoreGetMembersInjector;

import dagger.internal.Preconditions;

public final class ScoreGetComponentImpl implements ScoreGetComponent {
  private final ExamModule module;

  private final ScoreGetComponentImpl self = this;

  private ScoreGetComponentImpl(ExamModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ExamPresenter createPresenter() {
    // View and ads repository are taken from the module in argument order, then handed with the
    // module to the presenter factory.
    return ExamPresenterFactory.providePresenter(module, ExamViewFactory.provideView(module), AdsRepositoryFactory.provideRepository(module));
  }

  private FragmentScoreGet injectMembers(FragmentScoreGet instance) {
    FragmentScoreGetMembersInjector.injectScoreGet(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(FragmentScoreGet fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private ExamModule module;

    private Builder() {
    }

    public Builder setModule(ExamModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ScoreGetComponent build() {
      // Throws IllegalStateException when setModule was skipped; each build returns a new
      // component sharing the given module.
      Preconditions.checkBuilderRequirement(module, ExamModule.class);
      return new ScoreGetComponentImpl(module);
    }
  }
}
