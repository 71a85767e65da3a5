/*
 * Declares a Dagger component for ActivityMain that uses StreamModule and needs a ServiceComponent
 * instance as a dependency.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.StreamModule;
import com.vallero.jjzx.ui.activity.home.ActivityMain;

import dagger.Component;

@Component(dependencies = ServiceComponent.class, modules = StreamModule.class)
public interface MainComponent {
	void inject(ActivityMain activityMain);
}
