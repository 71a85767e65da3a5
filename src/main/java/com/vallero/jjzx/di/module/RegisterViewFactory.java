/*
 * Supplies a RegisterPresenter.RegisterView by asking WriterModule for its provideConfig result;
 * get calls createView, which passes the field component to the static provideView.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.RegisterPresenter;
import dagger.internal.Factory;

public final class RegisterViewFactory implements Factory<RegisterPresenter.RegisterView> {
  private WriterModule component;

  public static RegisterPresenter.RegisterView provideView(WriterModule instance) {
    // Null results throw NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public RegisterPresenter.RegisterView createView() {
    return provideView(component);
  }

  @Override public RegisterPresenter.RegisterView get() {
    return createView();
  }
}
