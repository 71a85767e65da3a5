package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.ProfilePresenter;
import dagger.internal.Factory;

public final class ProfileViewFactory implements Factory<ProfilePresenter.ProfileView> {
  private ProfileModule module;

  public static ProfilePresenter.ProfileView provideView(ProfileModule instance) {
    return dagger.a.b.b(instance.provideConfig());
  }

  /**
   * Reads the view held by ProfileModule on each call. That view is the instance given to the
   * module's constructor.
   */
  public ProfilePresenter.ProfileView createView() {
    return provideView(module);
  }

  @Override public ProfilePresenter.ProfileView get() {
    return createView();
  }
}
