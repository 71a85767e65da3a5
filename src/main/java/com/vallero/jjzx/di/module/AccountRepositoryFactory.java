/*
 * Hands out AccountRepository objects from UserProfileModule; get and createRepository both end in
 * the static provideRepository, which asks the module for one.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.AccountRepository;
import dagger.internal.Factory;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private UserProfileModule module;

  public static AccountRepository provideRepository(UserProfileModule instance) {
    // A null from the module raises NullPointerException here instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public AccountRepository createRepository() {
    return provideRepository(module);
  }

  @Override public AccountRepository get() {
    return createRepository();
  }
}
