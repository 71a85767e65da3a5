/*
 * Supplies InfoRepository objects from SearchModule, whose provideRepository builds a new instance
 * each call; the static provideRepository adds Dagger's null check, which throws
 * NullPointerException on null.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.InfoRepository;
import dagger.internal.Factory;

public final class InfoRepositoryFactory implements Factory<InfoRepository> {
  private SearchModule module;

  public static InfoRepository provideRepository(SearchModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public InfoRepository createRepository() {
    return provideRepository(module);
  }

  @Override public InfoRepository get() {
    return createRepository();
  }
}
