/*
 * Returns the UserProfileView stored in UserProfileModule, the instance given to its constructor,
 * so repeated get calls on one module return the same view.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.UserProfilePresenter;
import dagger.internal.Factory;

public final class UserProfileViewFactory implements Factory<UserProfilePresenter.UserProfileView> {
  private UserProfileModule module;

  public static UserProfilePresenter.UserProfileView provideView(UserProfileModule instance) {
    // Throws NullPointerException if that view is null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public UserProfilePresenter.UserProfileView createView() {
    return provideView(module);
  }

  @Override public UserProfilePresenter.UserProfileView get() {
    return createView();
  }
}
