/*
 * Wires InfoSpecialComponent from one RecordWithNamesModule. Injecting an ActivityInfoSpecial
 * builds a SubjectInfoPresenter through RecordWithNamesFactory from the module's config and
 * helper, then stores it with ActivityInfoSpecialMembersInjector. Unlike the RecordModule wiring,
 * no separate name value is supplied; only the module, config and helper are passed.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RecordWithNamesConfigFactory;
import com.vallero.jjzx.di.module.RecordWithNamesFactory;
import com.vallero.jjzx.di.module.RecordWithNamesHelperFactory;
import com.vallero.jjzx.di.module.RecordWithNamesModule;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.ui.activity.info.ActivityInfoSpecial;
import com.vallero.jjzx.ui.activity.info.ActivityInfoSpecialMembersInjector;

public final class InfoSpecialComponentImpl implements InfoSpecialComponent {
  private final InfoSpecialComponentImpl self = this;

  private final RecordWithNamesModule module;

  private InfoSpecialComponentImpl(RecordWithNamesModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SubjectInfoPresenter createPresenter() {
    RecordWithNamesModule module = this.module;
    // Each call yields a fresh presenter, so injecting a recreated activity gives it a new
    // presenter rather than reusing the old one.
    return RecordWithNamesFactory.proxyRecordWithNames(module, RecordWithNamesConfigFactory.proxyRecordWithNamesConfig(module), RecordWithNamesHelperFactory.proxyRecordWithNamesHelper(this.module));
  }

  private ActivityInfoSpecial injectSpecial(ActivityInfoSpecial special) {
    ActivityInfoSpecialMembersInjector.injectPresenter(special, createPresenter());
    return special;
  }

  @Override
  public void inject(ActivityInfoSpecial activityInfoSpecial) {
    injectSpecial(activityInfoSpecial);
  }

  public static final class Builder {
    private RecordWithNamesModule module;

    private Builder() {
    }

    public Builder setModule(RecordWithNamesModule module) {
      // A null module fails here with NullPointerException rather than later in build.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public InfoSpecialComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, RecordWithNamesModule.class);
      return new InfoSpecialComponentImpl(module);
    }
  }
}
