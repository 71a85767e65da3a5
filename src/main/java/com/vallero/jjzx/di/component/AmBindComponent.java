/*
 * Declares a Dagger component that uses AmModule to inject dependencies into both ActivityAM and
 * ActivityBindUser.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.ui.activity.search.ActivityAM;
import com.vallero.jjzx.ui.activity.usercent.ActivityBindUser;

import dagger.Component;

@Component(modules = AmModule.class)
public interface AmBindComponent {
    void inject(ActivityAM activity);

    void inject(ActivityBindUser activity);

}
