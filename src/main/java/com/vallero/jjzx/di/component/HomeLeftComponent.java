package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.HomeLeftModule;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;

import dagger.Component;

/**
 * The target is a fragment, even though the parameter is named activity.
 */
@Component(modules = HomeLeftModule.class)
public interface HomeLeftComponent {
    void inject(FragmentHomeLeft activity);
}
