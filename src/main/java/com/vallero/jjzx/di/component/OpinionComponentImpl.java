/*
 * Supplies ActivityOpinion with a RegisterPresenter built from one WriterModule. Callers must set
 * the module on the Builder before build. Every inject then passes the activity through
 * injectMembers, where createPresenter makes a new presenter that ActivityOpinionInjector stores.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RegisterViewFactory;
import com.vallero.jjzx.di.module.WriterFactory;
import com.vallero.jjzx.di.module.SubmitRepositoryFactory;
import com.vallero.jjzx.di.module.WriterModule;
import com.vallero.jjzx.presenter.RegisterPresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityOpinion;
import com.vallero.jjzx.ui.activity.usercent.ActivityOpinionInjector;

import dagger.internal.Preconditions;

public final class OpinionComponentImpl implements OpinionComponent {
  private final WriterModule module;

  private final OpinionComponentImpl self = this;

  private OpinionComponentImpl(WriterModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterPresenter createPresenter() {
    // View and repository come from the module first, left to right, and are then combined with
    // the module by the presenter factory.
    return WriterFactory.proxyWriter(module, RegisterViewFactory.provideView(module), SubmitRepositoryFactory.provideRepository(module));
  }

  private ActivityOpinion injectMembers(ActivityOpinion instance) {
    ActivityOpinionInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityOpinion activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private WriterModule module;

    private Builder() {
    }

    public Builder setModule(WriterModule module) {
      // Rejects null right away with NullPointerException, so build never sees a null module from
      // this path.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OpinionComponent build() {
      Preconditions.checkBuilderRequirement(module, WriterModule.class);
      return new OpinionComponentImpl(module);
    }
  }
}
