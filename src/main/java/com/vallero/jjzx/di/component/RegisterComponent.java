package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RegisterModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityRegister;

import dagger.Component;

/**
 * Only RegisterModule is supplied, so it alone provides ActivityRegister's dependencies.
 */
@Component(modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(ActivityRegister activity);
}
