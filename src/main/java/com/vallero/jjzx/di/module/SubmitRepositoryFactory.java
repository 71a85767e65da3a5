/*
 * Supplies SubmitRepository objects from WriterModule's provideHelper method; get calls
 * createRepository, which passes the component field to the static provideRepository.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.SubmitRepository;
import dagger.internal.Factory;

public final class SubmitRepositoryFactory implements Factory<SubmitRepository> {
  private WriterModule component;

  public static SubmitRepository provideRepository(WriterModule instance) {
    // A null from the module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHelper());
  }

  public SubmitRepository createRepository() {
    return provideRepository(component);
  }

  @Override public SubmitRepository get() {
    return createRepository();
  }
}
