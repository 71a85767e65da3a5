/*
 * Declares a Dagger component that uses ExamModule, the module ScoreGetComponentImpl is also built
 * from, to member-inject ActivityScoreDetail.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;

import dagger.Component;

@Component(modules = ExamModule.class)
public interface ScoreDetailComponent {
	void inject(ActivityScoreDetail activityScoreDetail);
}
