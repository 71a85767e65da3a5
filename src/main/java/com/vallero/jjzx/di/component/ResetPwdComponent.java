/*
 * Declares a Dagger component that injects ActivityResetPwd from PasswordModule, the module
 * ChangePwdComponent also uses.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityResetPwd;

import dagger.Component;

@Component(modules = PasswordModule.class)
public interface ResetPwdComponent {
    void inject(ActivityResetPwd activity);
}
