package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ResetPwdModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityFindPwd;

import dagger.Component;

/**
 * Reuses ResetPwdModule, the same module ResetPwdComponentImpl is built from.
 */
@Component(modules = ResetPwdModule.class)
public interface FindPwdComponent {
	public void inject(ActivityFindPwd activity);
}
