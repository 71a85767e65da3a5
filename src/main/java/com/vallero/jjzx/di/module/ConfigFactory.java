/*
 * Supplies the QuestionView held by QuestionModule, the instance passed to that module's
 * constructor; get, createConfig and the static provideConfig form one chain.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.QuestionPresenter;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<QuestionPresenter.QuestionView> {
  private QuestionModule module;

  public static QuestionPresenter.QuestionView provideConfig(QuestionModule instance) {
    // A null view throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public QuestionPresenter.QuestionView createConfig() {
    return provideConfig(module);
  }

  @Override public QuestionPresenter.QuestionView get() {
    return createConfig();
  }
}
