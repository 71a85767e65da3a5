/*
 * Declares a Dagger component that draws bindings from NodeModule and member-injects ActivityIm.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.NodeModule;
import com.vallero.jjzx.ui.activity.consultation.ActivityIm;

import dagger.Component;

@Component(modules = NodeModule.class)
public interface ImComponent {
	void inject(ActivityIm activityIm);
}
