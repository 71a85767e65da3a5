/*
 * Returns the SettingsView that SettingsModule received at construction; get goes through
 * createView to the static provideView.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.SettingsPresenter;
import dagger.internal.Factory;

public final class SettingsViewFactory implements Factory<SettingsPresenter.SettingsView> {
  private SettingsModule module;

  public static SettingsPresenter.SettingsView provideView(SettingsModule instance) {
    // A null view from the module throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public SettingsPresenter.SettingsView createView() {
    return provideView(module);
  }

  @Override public SettingsPresenter.SettingsView get() {
    return createView();
  }
}
