/*
 * Callers chain builder, setModule and build, then call inject. inject forwards the activity to
 * injectMembers, which asks createPresenter for a presenter and stores it through
 * ActivitySMSPhoneInjector. A new presenter is made on every inject call, and the final module
 * field fixes which module feeds all of them for the component's lifetime.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SecondAccountRepositoryFactory;
import com.vallero.jjzx.di.module.SecondUserProfilePresenterFactory;
import com.vallero.jjzx.di.module.SecondUserProfileViewFactory;
import com.vallero.jjzx.di.module.SecondUserProfileModule;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivitySMSPhone;
import com.vallero.jjzx.ui.activity.usercent.ActivitySMSPhoneInjector;

import dagger.internal.Preconditions;

/**
 * Injects ActivitySMSPhone with a UserProfilePresenter, the same presenter type as the register
 * screen, built from SecondUserProfileModule.
 */
public final class SmsPhoneComponentImpl implements SmsPhoneComponent {
  private final SecondUserProfileModule module;

  private final SmsPhoneComponentImpl self = this;

  private SmsPhoneComponentImpl(SecondUserProfileModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserProfilePresenter createPresenter() {
    // View and account repository come from the module in argument order, then go with the module
    // to the presenter factory.
    return SecondUserProfilePresenterFactory.providePresenter(module, SecondUserProfileViewFactory.provideView(module), SecondAccountRepositoryFactory.provideRepository(module));
  }

  private ActivitySMSPhone injectMembers(ActivitySMSPhone instance) {
    ActivitySMSPhoneInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivitySMSPhone activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private SecondUserProfileModule module;

    private Builder() {
    }

    public Builder setModule(SecondUserProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SmsPhoneComponent build() {
      // Throws IllegalStateException when setModule was never called; this builder has no default
      // module.
      Preconditions.checkBuilderRequirement(module, SecondUserProfileModule.class);
      return new SmsPhoneComponentImpl(module);
    }
  }
}
