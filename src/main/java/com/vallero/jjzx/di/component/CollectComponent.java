/*
 * Declares a Dagger component that injects ActivityCollect with dependencies supplied by
 * CollectModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.CollectModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityCollect;

import dagger.Component;

@Component(modules = CollectModule.class)
public interface CollectComponent {
    void inject(ActivityCollect activity);
}
