/*
 * Supplies ActivityNewBind with a FeedbackPresenter built from one ValidationModule. Callers go
 * builder, setModule, build, then inject. inject passes the activity through injectMembers, which
 * asks createPresenter for a new presenter on every call and stores it through the injector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ValidationConfigFactory;
import com.vallero.jjzx.di.module.ValidationFactory;
import com.vallero.jjzx.di.module.ValidationHelperFactory;
import com.vallero.jjzx.di.module.ValidationModule;
import com.vallero.jjzx.presenter.FeedbackPresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityNewBind;
import com.vallero.jjzx.ui.activity.usercent.ActivityNewBindInjector;

import dagger.internal.Preconditions;

public final class BindComponentImpl implements NewBindComponent {
  private final ValidationModule module;

  private final BindComponentImpl self = this;

  private BindComponentImpl(ValidationModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The config and helper are fetched from the module first, left to right, then handed with the
   * module to the presenter factory.
   */
  private FeedbackPresenter createPresenter() {
    return ValidationFactory.proxyValidation(module, ValidationConfigFactory.proxyValidationConfig(module), ValidationHelperFactory.proxyValidationHelper(module));
  }

  private ActivityNewBind injectMembers(ActivityNewBind instance) {
    ActivityNewBindInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityNewBind activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private ValidationModule module;

    private Builder() {
    }

    public Builder setModule(ValidationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public NewBindComponent build() {
      // Fails with IllegalStateException when setModule was never called, since there is no
      // default module.
      Preconditions.checkBuilderRequirement(module, ValidationModule.class);
      return new BindComponentImpl(module);
    }
  }
}
