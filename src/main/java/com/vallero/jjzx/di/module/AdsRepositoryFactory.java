/*
 * Supplies AdsRepository objects from ExamModule, whose provideRepository constructs a new one on
 * each call, so each get yields a separate instance wrapped in Dagger's null check.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.AdsRepository;
import dagger.internal.Factory;

public final class AdsRepositoryFactory implements Factory<AdsRepository> {
  private ExamModule module;

  public static AdsRepository provideRepository(ExamModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public AdsRepository createRepository() {
    return provideRepository(module);
  }

  @Override public AdsRepository get() {
    return createRepository();
  }
}
