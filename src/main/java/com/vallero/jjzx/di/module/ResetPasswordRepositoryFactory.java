package com.vallero.jjzx.di.module;

import com.vallero.repository.ResetPasswordRepository;
import dagger.internal.Factory;

public final class ResetPasswordRepositoryFactory implements Factory<ResetPasswordRepository> {
  private ProfileModule module;

  public static ResetPasswordRepository provideRepository(ProfileModule instance) {
    return dagger.a.b.b(instance.provideRepository());
  }

  /**
   * Delegates to ProfileModule on each call. The module builds a new ResetPasswordRepository every
   * time, so none is shared through here.
   */
  public ResetPasswordRepository createRepository() {
    return provideRepository(module);
  }

  @Override public ResetPasswordRepository get() {
    return createRepository();
  }
}
