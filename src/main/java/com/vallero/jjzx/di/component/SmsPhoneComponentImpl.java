package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SmsPhoneConfigFactory;
import com.vallero.jjzx.di.module.SmsPhoneFactory;
import com.vallero.jjzx.di.module.SmsPhoneHelperFactory;
import com.vallero.jjzx.di.module.SmsPhoneModule;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivitySMSPhone;
import com.vallero.jjzx.ui.activity.usercent.ActivitySMSPhoneInjector;

import dagger.internal.Preconditions;

/**
 * Injects ActivitySMSPhone with a UserProfilePresenter, the same presenter type as the register
 * screen, built from SmsPhoneModule.
 */
public final class SmsPhoneComponentImpl implements SmsPhoneComponent {
  private final SmsPhoneModule module;

  private final SmsPhoneComponentImpl self = this;

  private SmsPhoneComponentImpl(SmsPhoneModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserProfilePresenter createPresenter() {
    // Config and helper come from the module; each call produces a separate presenter.
    return SmsPhoneFactory.provideSmsPhone(module, SmsPhoneConfigFactory.provideSmsPhoneConfig(module), SmsPhoneHelperFactory.provideSmsPhoneHelper(module));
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
    private SmsPhoneModule module;

    private Builder() {
    }

    /**
     * Refuses null here so build only sees a real module.
     */
    public Builder setModule(SmsPhoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Build fails without a module; there is no default.
     */
    public SmsPhoneComponent build() {
      Preconditions.checkBuilderRequirement(module, SmsPhoneModule.class);
      return new SmsPhoneComponentImpl(module);
    }
  }
}
