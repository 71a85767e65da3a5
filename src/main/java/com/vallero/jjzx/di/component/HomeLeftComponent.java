/*
 * Declares a Dagger component that injects FragmentHomeLeft with dependencies from TimeLineModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.TimeLineModule;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;

import dagger.Component;

@Component(modules = TimeLineModule.class)
public interface HomeLeftComponent {
    void inject(FragmentHomeLeft activity);
}
