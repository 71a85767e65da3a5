/*
 * Supplies ActivityRegister with a UserProfilePresenter built from one UserProfileModule. Callers
 * chain builder, setModule and build, then call inject, which goes through injectMembers. There
 * createPresenter assembles a new presenter on every call and ActivityRegisterInjector stores it
 * on the activity.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.UserProfilePresenterFactory;
import com.vallero.jjzx.di.module.UserProfileViewFactory;
import com.vallero.jjzx.di.module.AccountRepositoryFactory;
import com.vallero.jjzx.di.module.UserProfileModule;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityRegister;
import com.vallero.jjzx.ui.activity.usercent.ActivityRegisterInjector;

import dagger.internal.Preconditions;

public final class RegisterComponentImpl implements RegisterComponent {
  private final UserProfileModule module;

  private final RegisterComponentImpl self = this;

  private RegisterComponentImpl(UserProfileModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserProfilePresenter createPresenter() {
    // The view and account repository are taken from the module in argument order and then given,
    // along with the module, to the presenter factory.
    return UserProfilePresenterFactory.providePresenter(module, UserProfileViewFactory.provideView(module), AccountRepositoryFactory.provideRepository(module));
  }

  private ActivityRegister injectMembers(ActivityRegister instance) {
    ActivityRegisterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityRegister activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private UserProfileModule module;

    private Builder() {
    }

    public Builder setModule(UserProfileModule module) {
      // Null throws NullPointerException immediately; calling this again replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(module, UserProfileModule.class);
      return new RegisterComponentImpl(module);
    }
  }
}
