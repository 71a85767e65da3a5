/*
 * Declares a Dagger component that draws bindings from RecordWithNamesModule and member-injects
 * ActivityInfoSpecial.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RecordWithNamesModule;
import com.vallero.jjzx.ui.activity.info.ActivityInfoSpecial;

import dagger.Component;

@Component(modules = RecordWithNamesModule.class)
public interface InfoSpecialComponent {
	void inject(ActivityInfoSpecial activityInfoSpecial);
}
