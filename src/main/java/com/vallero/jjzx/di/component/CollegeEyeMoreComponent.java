/*
 * Declares a Dagger component that injects ActivityCollegeEyeMore using dependencies provided by
 * CollegeEyeModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.CollegeEyeModule;
import com.vallero.jjzx.ui.activity.home.ActivityCollegeEyeMore;

import dagger.Component;

@Component(modules = CollegeEyeModule.class)
public interface CollegeEyeMoreComponent {
    void inject(ActivityCollegeEyeMore activity);
}
