/*
 * Returns the ConsultView stored in ConsultModule, so every get from one module yields the same
 * view object.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.ConsultPresenter;
import dagger.internal.Factory;

public final class ConsultViewFactory implements Factory<ConsultPresenter.ConsultView> {
  private ConsultModule module;

  public static ConsultPresenter.ConsultView provideView(ConsultModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public ConsultPresenter.ConsultView createView() {
    return provideView(module);
  }

  @Override public ConsultPresenter.ConsultView get() {
    return createView();
  }
}
