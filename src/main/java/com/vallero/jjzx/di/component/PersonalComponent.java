package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PersonalModule;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;

import dagger.Component;

/**
 * Only PersonalModule is supplied, so it alone provides FragmentPersonal's dependencies.
 */
@Component(modules = PersonalModule.class)
public interface PersonalComponent {
    void inject(FragmentPersonal fragment);
}
