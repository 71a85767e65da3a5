/*
 * Declares a Dagger component that draws bindings from JobModule and member-injects
 * FragmentGaokaoInfoList.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.JobModule;
import com.vallero.jjzx.ui.fragment.FragmentGaokaoInfoList;

import dagger.Component;

@Component(modules = JobModule.class)
public interface GaokaoInfoListComponent {
	void inject(FragmentGaokaoInfoList fragmentGaokaoInfoList);
}
