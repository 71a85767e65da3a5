/*
 * Declares a Dagger component that draws bindings from MajorModule and member-injects
 * FragmentHelpMajor.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.MajorModule;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpMajor;

import dagger.Component;

@Component(modules = MajorModule.class)
public interface HelpMajorComponent {
	void inject(FragmentHelpMajor fragmentHelpOrder);
}
