/*
 * Supplies ConsultRepository objects through ConsultModule.provideRepository, which constructs a
 * new one on every call, so repeated get calls share nothing.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.ConsultRepository;
import dagger.internal.Factory;

public final class ConsultRepositoryFactory implements Factory<ConsultRepository> {
  private ConsultModule module;

  public static ConsultRepository provideRepository(ConsultModule instance) {
    // Wrapped in Dagger's null check, which throws rather than return null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public ConsultRepository createRepository() {
    return provideRepository(module);
  }

  @Override public ConsultRepository get() {
    return createRepository();
  }
}
