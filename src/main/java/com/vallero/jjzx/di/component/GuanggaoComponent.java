/*
 * Declares a Dagger component backed by ItemModule that member-injects two screens,
 * FragmentInfoGuanggaoList and ActivityGuanggaoMore, through overloaded inject methods.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ItemModule;
import com.vallero.jjzx.ui.activity.home.ActivityGuanggaoMore;
import com.vallero.jjzx.ui.fragment.FragmentInfoGuanggaoList;

import dagger.Component;

@Component(modules = ItemModule.class)
public interface GuanggaoComponent {
	void inject(FragmentInfoGuanggaoList fragmentInfoGuanggaoList);
	void inject(ActivityGuanggaoMore activityGuanggaoMore);
}
