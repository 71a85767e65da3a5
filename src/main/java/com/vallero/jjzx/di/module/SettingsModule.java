/*
 * Dagger module for the settings screen: it keeps the SettingsView from its constructor and builds
 * a SendCodePresenter over that view and a UserRepository.
 */
package com.vallero.jjzx.di.module;

import dagger.Module;
import dagger.Provides;
import com.vallero.jjzx.presenter.SettingsPresenter;
import com.vallero.jjzx.presenter2.SendCodePresenter;
import com.vallero.repository.UserRepository;

@Module public class SettingsModule {
    SettingsPresenter.SettingsView config;

    public SettingsModule(SettingsPresenter.SettingsView config) {
        this.config = config;
    }

    @Provides
    public SettingsPresenter.SettingsView provideConfig() {
        return config;
    }

    @Provides
    public SettingsPresenter providePresenter(SettingsPresenter.SettingsView view, UserRepository repository) {
        // The SettingsPresenter handed out is a SendCodePresenter; callers see only the
        // SettingsPresenter type.
        return new SendCodePresenter(view, repository);
    }

    @Provides
    public UserRepository provideRepository() {
        // Each call makes a new UserRepository.
        return new UserRepository();
    }
}
