/*
 * Declares a Dagger component that injects ActivityNewBind with dependencies provided by
 * ValidationModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ValidationModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityNewBind;

import dagger.Component;

@Component(modules = ValidationModule.class)
public interface NewBindComponent {
    void inject(ActivityNewBind activity);
}
