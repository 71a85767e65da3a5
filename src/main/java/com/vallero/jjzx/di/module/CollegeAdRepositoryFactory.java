package com.vallero.jjzx.di.module;

import com.vallero.repository.CollegeAdRepository;
import dagger.internal.Factory;

public final class CollegeAdRepositoryFactory implements Factory<CollegeAdRepository> {
  private AdListModule module;

  public static CollegeAdRepository provideRepository(AdListModule instance) {
    return dagger.a.b.b(instance.provideRepository());
  }

  /**
   * Asks AdListModule each time. The module builds a new repository per call, and this class keeps
   * none.
   */
  public CollegeAdRepository createRepository() {
    return provideRepository(module);
  }

  @Override public CollegeAdRepository get() {
    return createRepository();
  }
}
