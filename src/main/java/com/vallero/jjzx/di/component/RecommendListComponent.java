package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdListModule;
import com.vallero.jjzx.ui.activity.scholl.ActivityRecommendList;

import dagger.Component;

/**
 * Only AdListModule is supplied, so it alone provides ActivityRecommendList's dependencies.
 */
@Component(modules = AdListModule.class)
public interface RecommendListComponent {
    void inject(ActivityRecommendList activity);
}
