/*
 * Dagger module holding a UserProfileView from its constructor and building a UserPresenter over
 * that view and an AccountRepository, with provider methods whose bodies match those of
 * UserProfileModule.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.presenter2.UserPresenter;
import com.vallero.repository.AccountRepository;

@Module public class SecondUserProfileModule {
    UserProfilePresenter.UserProfileView config;

    public SecondUserProfileModule(UserProfilePresenter.UserProfileView config) {
        this.config = config;
    }

    @Provides
    public UserProfilePresenter.UserProfileView provideConfig() {
        return config;
    }

    @Provides
    public UserProfilePresenter providePresenter(UserProfilePresenter.UserProfileView view, AccountRepository repository) {
        return new UserPresenter(view, repository);
    }

    @Provides
    public AccountRepository provideRepository() {
        // Each call yields a new AccountRepository, not one shared with UserProfileModule.
        return new AccountRepository();
    }
}
