/*
 * Declares a Dagger component backed by ScoreModule whose three overloaded inject methods
 * member-inject FragmentHelpScore, FragmentHelpOrder and ActivityVolunteerHelper, so within one
 * component instance all three draw on the same module.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ScoreModule;
import com.vallero.jjzx.ui.activity.helper.ActivityVolunteerHelper;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpOrder;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpScore;

import dagger.Component;

@Component(modules = ScoreModule.class)
public interface HelpComponent {
	void inject(FragmentHelpScore fragmentHelpScore);
	void inject(FragmentHelpOrder fragmentHelpOrder);
	void inject(ActivityVolunteerHelper activityVolunteerHelper);
}
