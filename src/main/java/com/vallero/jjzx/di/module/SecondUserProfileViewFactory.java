/*
 * Returns the UserProfileView stored in SecondUserProfileModule; get calls createView, which
 * passes the module field to the static provideView.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.UserProfilePresenter;
import dagger.internal.Factory;

public final class SecondUserProfileViewFactory implements Factory<UserProfilePresenter.UserProfileView> {
  private SecondUserProfileModule module;

  public static UserProfilePresenter.UserProfileView provideView(SecondUserProfileModule instance) {
    // Dagger's check turns a null view into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public UserProfilePresenter.UserProfileView createView() {
    return provideView(module);
  }

  @Override public UserProfilePresenter.UserProfileView get() {
    return createView();
  }
}
