/*
 * Provides a TokenRepository to other components through the ServiceComponent contract, reading it
 * from one ServiceModule. MainComponentImpl calls provideService while building its presenter, and
 * ServiceProvider is consulted on every such call.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ServiceModule;
import com.vallero.jjzx.di.module.ServiceProvider;
import com.vallero.repository.TokenRepository;

import dagger.internal.Preconditions;

public final class ServiceDependencyImpl implements ServiceComponent {
  private final ServiceModule module;

  private final ServiceDependencyImpl self = this;

  private ServiceDependencyImpl(ServiceModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TokenRepository provideService() {
    return ServiceProvider.provideTokenRepository(module);
  }

  public static final class Builder {
    private ServiceModule module;

    private Builder() {
    }

    public Builder setModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ServiceComponent build() {
      // Unlike the other builders here, a missing module is replaced by a default ServiceModule,
      // so build cannot fail for lack of setModule.
      if (module == null) {
        this.module = new ServiceModule();
      }
      return new ServiceDependencyImpl(module);
    }
  }
}
