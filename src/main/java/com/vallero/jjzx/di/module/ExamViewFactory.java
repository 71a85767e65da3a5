/*
 * Returns the ExamView that ExamModule received in its constructor; get and createView both funnel
 * into the static provideView.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.ExamPresenter;
import dagger.internal.Factory;

public final class ExamViewFactory implements Factory<ExamPresenter.ExamView> {
  private ExamModule module;

  public static ExamPresenter.ExamView provideView(ExamModule instance) {
    // A null from the module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public ExamPresenter.ExamView createView() {
    return provideView(module);
  }

  @Override public ExamPresenter.ExamView get() {
    return createView();
  }
}
