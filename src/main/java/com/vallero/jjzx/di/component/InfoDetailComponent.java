/*
 * Declares a Dagger component that draws bindings from ProfileModule and member-injects
 * ActivityInfoDetail.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ProfileModule;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;

import dagger.Component;

@Component(modules = ProfileModule.class)
public interface InfoDetailComponent {
	void inject(ActivityInfoDetail scanDetailsFragment);
}
