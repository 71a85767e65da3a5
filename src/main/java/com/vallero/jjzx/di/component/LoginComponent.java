/*
 * Declares a Dagger component that draws bindings from ReportModule and member-injects
 * ActivityLogin.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ReportModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;

import dagger.Component;

@Component(modules = ReportModule.class)
public interface LoginComponent {
	void inject(ActivityLogin activityLogin);
}
