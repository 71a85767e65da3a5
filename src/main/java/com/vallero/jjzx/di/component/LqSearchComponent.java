/*
 * Declares a Dagger component that combines bindings from both AdModule and AmModule to
 * member-inject FragmentLqSerch.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.ui.fragment.FragmentLqSerch;

import dagger.Component;

@Component(modules = {AdModule.class, AmModule.class})
public interface LqSearchComponent {
	void inject(FragmentLqSerch fragmentLqSerch);
}
