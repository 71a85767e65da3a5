/*
 * Declares a Dagger component that draws bindings from SessionModule and member-injects
 * FragmentHome.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SessionModule;
import com.vallero.jjzx.ui.fragment.FragmentHome;

import dagger.Component;

@Component(modules = SessionModule.class)
public interface HomeComponent {
	void inject(FragmentHome fragmentHome);
}
