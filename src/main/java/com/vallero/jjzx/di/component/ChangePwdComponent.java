/*
 * Declares a Dagger component whose PasswordModule supplies the dependencies injected into
 * ActivityChangePwd.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityChangePwd;

import dagger.Component;

@Component(modules = PasswordModule.class)
public interface ChangePwdComponent {
    void inject(ActivityChangePwd activity);
}
