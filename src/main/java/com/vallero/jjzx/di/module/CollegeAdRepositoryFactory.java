/*
 * Supplies CollegeAdRepository objects; createRepository uses the stored AdListModule, which
 * builds a new repository on every call.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.CollegeAdRepository;
import dagger.internal.Factory;

public final class CollegeAdRepositoryFactory implements Factory<CollegeAdRepository> {
  private AdListModule module;

  public static CollegeAdRepository provideRepository(AdListModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  /**
   * Overload for CollegeListModule with the same null check; createRepository and get do not reach
   * it, as they pass an AdListModule.
   */
  public static CollegeAdRepository provideRepository(CollegeListModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public CollegeAdRepository createRepository() {
    return provideRepository(module);
  }

  @Override public CollegeAdRepository get() {
    return createRepository();
  }
}
