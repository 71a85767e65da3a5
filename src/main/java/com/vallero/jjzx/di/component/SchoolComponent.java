/*
 * Declares a Dagger component that injects FragmentSchool with dependencies from FragmentModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.FragmentModule;
import com.vallero.jjzx.ui.fragment.FragmentSchool;

import dagger.Component;

@Component(modules =FragmentModule.class)
public interface SchoolComponent {
    void inject(FragmentSchool fragment);
}
