/*
 * Supplies OnlineDescRepository objects from QuestionModule; get calls createRepository, which
 * passes the stored module to the static provideRepository.
 */
package com.vallero.jjzx.di.module;

import com.vallero.repository.OnlineDescRepository;
import dagger.internal.Factory;

public final class OnlineDescRepositoryFactory implements Factory<OnlineDescRepository> {
  private QuestionModule module;

  public static OnlineDescRepository provideRepository(QuestionModule instance) {
    // QuestionModule makes a new repository here every time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }

  public OnlineDescRepository createRepository() {
    return provideRepository(module);
  }

  @Override public OnlineDescRepository get() {
    return createRepository();
  }
}
