/*
 * Declares a Dagger component that injects ActivityCollegeList with dependencies provided by
 * CollegeListModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.CollegeListModule;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeList;

import dagger.Component;

@Component(modules =CollegeListModule.class)
public interface CollegeListComponent {
    void inject(ActivityCollegeList fragment);
}
