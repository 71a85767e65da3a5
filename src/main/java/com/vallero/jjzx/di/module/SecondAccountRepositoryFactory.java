/*
 * Supplies AccountRepository objects from SecondUserProfileModule rather than UserProfileModule;
 * that module builds a new AccountRepository on each provideRepository call, and the static method
 * null-checks the result.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.AccountRepository;
import dagger.internal.Factory;

public final class SecondAccountRepositoryFactory implements Factory<AccountRepository> {
  private SecondUserProfileModule module;

  public static AccountRepository provideRepository(SecondUserProfileModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public AccountRepository createRepository() {
    return provideRepository(module);
  }

  @Override public AccountRepository get() {
    return createRepository();
  }
}
