package com.vallero.jjzx.di.module;

import com.vallero.repository.ResetPasswordRepository;
import dagger.internal.Factory;

public final class ResetPasswordRepositoryFactory implements Factory<ResetPasswordRepository> {
  private PasswordModule module;

  public static ResetPasswordRepository provideRepository(PasswordModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  /**
   * Delegates to PasswordModule on each call. The module builds a new ResetPasswordRepository every
   * time, so none is shared through here.
   */
  public ResetPasswordRepository createRepository() {
    return provideRepository(module);
  }

  @Override public ResetPasswordRepository get() {
    return createRepository();
  }
}
