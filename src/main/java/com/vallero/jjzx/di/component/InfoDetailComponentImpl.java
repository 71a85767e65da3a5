/*
 * Wires InfoDetailComponent from one ProfileModule. For each ActivityInfoDetail, it builds an
 * InfoDetailPresenter through ProfileFactory, feeding it the module's profile config and profile
 * helper, and hands it to ActivityInfoDetailMembersInjector. The only way to create it is Builder,
 * whose single required input is the module.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ProfileConfigFactory;
import com.vallero.jjzx.di.module.ProfileFactory;
import com.vallero.jjzx.di.module.ProfileHelperFactory;
import com.vallero.jjzx.di.module.ProfileModule;
import com.vallero.jjzx.presenter.InfoDetailPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetailMembersInjector;

public final class InfoDetailComponentImpl implements InfoDetailComponent {
  private final InfoDetailComponentImpl self = this;

  private final ProfileModule module;

  private InfoDetailComponentImpl(ProfileModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private InfoDetailPresenter createPresenter() {
    ProfileModule module = this.module;
    // The config and helper are resolved first because they are the presenter's arguments. Nothing
    // is scoped, so each injection gets its own instances.
    return ProfileFactory.proxyProfile(module, ProfileConfigFactory.proxyProfileConfig(module), ProfileHelperFactory.proxyProfileHelper(this.module));
  }

  private ActivityInfoDetail injectDetail(ActivityInfoDetail detail) {
    ActivityInfoDetailMembersInjector.injectPresenter(detail, createPresenter());
    return detail;
  }

  @Override
  public void inject(ActivityInfoDetail activityInfoDetail) {
    injectDetail(activityInfoDetail);
  }

  public static final class Builder {
    private ProfileModule module;

    private Builder() {
    }

    public Builder setModule(ProfileModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public InfoDetailComponent build() {
      // Throws IllegalStateException if no ProfileModule was supplied.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ProfileModule.class);
      return new InfoDetailComponentImpl(module);
    }
  }
}
