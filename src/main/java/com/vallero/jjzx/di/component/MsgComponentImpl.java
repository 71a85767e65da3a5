/*
 * Supplies ActivityMsg with a MsgPresenter built from one UpdateModule. After builder, setModule
 * and build, each inject call goes through injectMembers, which gets a new presenter from
 * createPresenter and stores it through ActivityMsgInjector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.UpdateConfigFactory;
import com.vallero.jjzx.di.module.UpdateFactory;
import com.vallero.jjzx.di.module.UpdateHelperFactory;
import com.vallero.jjzx.di.module.UpdateModule;
import com.vallero.jjzx.presenter.MsgPresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityMsg;
import com.vallero.jjzx.ui.activity.usercent.ActivityMsgInjector;

import dagger.internal.Preconditions;

public final class MsgComponentImpl implements MsgComponent {
  private final UpdateModule module;

  private final MsgComponentImpl self = this;

  private MsgComponentImpl(UpdateModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MsgPresenter createPresenter() {
    // Config and helper are drawn from the module in argument order and handed, together with the
    // module, to the presenter factory.
    return UpdateFactory.proxyUpdate(module, UpdateConfigFactory.proxyUpdateConfig(module), UpdateHelperFactory.proxyUpdateHelper(module));
  }

  private ActivityMsg injectMembers(ActivityMsg instance) {
    ActivityMsgInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityMsg activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private UpdateModule module;

    private Builder() {
    }

    public Builder setModule(UpdateModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MsgComponent build() {
      // Throws IllegalStateException when no module was set; each successful build returns a
      // separate component over the same module.
      Preconditions.checkBuilderRequirement(module, UpdateModule.class);
      return new MsgComponentImpl(module);
    }
  }
}
