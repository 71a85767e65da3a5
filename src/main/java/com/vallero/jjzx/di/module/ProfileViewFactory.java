package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.ProfilePresenter;
import dagger.internal.Factory;

public final class ProfileViewFactory implements Factory<ProfilePresenter.ProfileView> {
  private PasswordModule module;

  public static ProfilePresenter.ProfileView provideView(PasswordModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  /**
   * Reads the view held by PasswordModule on each call. That view is the instance given to the
   * module's constructor.
   */
  public ProfilePresenter.ProfileView createView() {
    return provideView(module);
  }

  @Override public ProfilePresenter.ProfileView get() {
    return createView();
  }
}
