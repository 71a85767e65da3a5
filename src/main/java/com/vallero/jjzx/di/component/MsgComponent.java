/*
 * Declares a Dagger component that injects ActivityMsg with dependencies from UpdateModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.UpdateModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityMsg;

import dagger.Component;

@Component(modules = UpdateModule.class)
public interface MsgComponent {
    void inject(ActivityMsg activity);
}
