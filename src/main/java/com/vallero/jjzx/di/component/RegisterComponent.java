package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.UserProfileModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityRegister;

import dagger.Component;

/**
 * Only UserProfileModule is supplied, so it alone provides ActivityRegister's dependencies.
 */
@Component(modules = UserProfileModule.class)
public interface RegisterComponent {
    void inject(ActivityRegister activity);
}
