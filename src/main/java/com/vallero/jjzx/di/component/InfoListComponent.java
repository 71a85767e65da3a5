/*
 * Declares a Dagger component backed by RecordModule with three overloaded inject methods, one
 * each for FragmentInfoList, ActivityRecruitInfo and ActivityDynamicMore, all served by the same
 * module.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RecordModule;
import com.vallero.jjzx.ui.activity.home.ActivityDynamicMore;
import com.vallero.jjzx.ui.activity.info.ActivityRecruitInfo;
import com.vallero.jjzx.ui.fragment.FragmentInfoList;

import dagger.Component;

@Component(modules = RecordModule.class)
public interface InfoListComponent {
	void inject(FragmentInfoList fragmentInfoList);
	void inject(ActivityRecruitInfo activityRecruitInfo);
	void inject(ActivityDynamicMore activityDynamicMore);
}
