/*
 * Wires the password screen. The ProfileView stored at construction serves every view request, and
 * Dagger builds a ResetPasswordRepository first, then hands it with that view to providePresenter.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.presenter2.PasswordPresenter;
import com.vallero.repository.ResetPasswordRepository;

@Module public class PasswordModule {
    /**
     * Set only by the constructor and returned unchanged by provideConfig.
     */
    ProfilePresenter.ProfileView config;

    public PasswordModule(ProfilePresenter.ProfileView config) {
        this.config = config;
    }

    @Provides
    public ProfilePresenter.ProfileView provideConfig() {
        return config;
    }

    /**
     * ProfilePresenter is served by PasswordPresenter over a ResetPasswordRepository. Callers see
     * only the interface.
     */
    @Provides
    public ProfilePresenter providePresenter(ProfilePresenter.ProfileView view, ResetPasswordRepository repository) {
        return new PasswordPresenter(view, repository);
    }

    /**
     * Unscoped, so each request makes a new repository.
     */
    @Provides
    public ResetPasswordRepository provideRepository() {
        return new ResetPasswordRepository();
    }
}
