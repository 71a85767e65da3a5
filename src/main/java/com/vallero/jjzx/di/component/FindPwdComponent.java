package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityFindPwd;

import dagger.Component;

/**
 * Reuses PasswordModule, the same module ResetPwdComponentImpl is built from.
 */
@Component(modules = PasswordModule.class)
public interface FindPwdComponent {
	public void inject(ActivityFindPwd activity);
}
