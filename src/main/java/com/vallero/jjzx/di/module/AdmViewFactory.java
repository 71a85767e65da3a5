/*
 * Supplies an AdmPresenter.AdmView by asking AdModule for its provideCallback result; get routes
 * through createView to the static provideView.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdmPresenter;
import dagger.internal.Factory;

public final class AdmViewFactory implements Factory<AdmPresenter.AdmView> {
  private AdModule component;

  public static AdmPresenter.AdmView provideView(AdModule instance) {
    // A null from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCallback());
  }

  public AdmPresenter.AdmView createView() {
    return provideView(component);
  }

  @Override public AdmPresenter.AdmView get() {
    return createView();
  }
}
