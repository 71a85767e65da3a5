package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SettingsModule;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;

import dagger.Component;

/**
 * Only SettingsModule is supplied, so it alone provides FragmentPersonal's dependencies.
 */
@Component(modules = SettingsModule.class)
public interface PersonalComponent {
    void inject(FragmentPersonal fragment);
}
