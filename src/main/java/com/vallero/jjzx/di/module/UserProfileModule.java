/*
 * Dagger module that keeps the UserProfileView from its constructor and builds a UserPresenter
 * over that view and an AccountRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.presenter2.UserPresenter;
import com.vallero.repository.AccountRepository;

@Module public class UserProfileModule {
    UserProfilePresenter.UserProfileView config;

    public UserProfileModule(UserProfilePresenter.UserProfileView config) {
        this.config = config;
    }

    @Provides
    public UserProfilePresenter.UserProfileView provideConfig() {
        return config;
    }

    @Provides
    public UserProfilePresenter providePresenter(UserProfilePresenter.UserProfileView view, AccountRepository repository) {
        // The UserProfilePresenter returned is a UserPresenter from presenter2.
        return new UserPresenter(view, repository);
    }

    @Provides
    public AccountRepository provideRepository() {
        // Each call makes a new AccountRepository.
        return new AccountRepository();
    }
}
