/*
 * Supplies ActivityMain with a SignUpPresenter that combines StreamModule output with a
 * TokenRepository obtained from a ServiceComponent. The Builder needs both the module and the
 * dependency before build. inject then routes through injectMembers, which calls createPresenter
 * afresh each time, so the dependency's provideService is also called once per injection.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.StreamConfigFactory;
import com.vallero.jjzx.di.module.StreamFactory;
import com.vallero.jjzx.di.module.StreamModule;
import com.vallero.jjzx.presenter.SignUpPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityMain;
import com.vallero.jjzx.ui.activity.home.ActivityMainMembersInjector;

import dagger.internal.Preconditions;

public final class MainComponentImpl implements MainComponent {
  private final StreamModule module;

  private final ServiceComponent dependency;

  private final MainComponentImpl self = this;

  private MainComponentImpl(StreamModule module, ServiceComponent dependency) {
    this.module = module;
    this.dependency = dependency;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SignUpPresenter createPresenter() {
    // A null result from the dependency's provideService throws NullPointerException here, at
    // injection time rather than at build time.
    return StreamFactory.proxyStream(module, StreamConfigFactory.proxyStreamConfig(module), Preconditions.checkNotNullFromComponent(dependency.provideService()));
  }

  private ActivityMain injectMembers(ActivityMain instance) {
    ActivityMainMembersInjector.injectMainField(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(ActivityMain activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private StreamModule module;

    private ServiceComponent dependency;

    private Builder() {
    }

    public Builder setDependency(ServiceComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public Builder setModule(StreamModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MainComponent build() {
      Preconditions.checkBuilderRequirement(module, StreamModule.class);
      // Both checks throw IllegalStateException for an unset value; neither the module nor the
      // ServiceComponent has a default.
      Preconditions.checkBuilderRequirement(dependency, ServiceComponent.class);
      return new MainComponentImpl(module, dependency);
    }
  }
}
