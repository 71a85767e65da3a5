/*
 * Supplies UserRepository objects from SettingsModule, which builds a new one on each
 * provideRepository call; get and createRepository both end in the static provideRepository.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.UserRepository;
import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private SettingsModule module;

  public static UserRepository provideRepository(SettingsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public UserRepository createRepository() {
    return provideRepository(module);
  }

  @Override public UserRepository get() {
    return createRepository();
  }
}
