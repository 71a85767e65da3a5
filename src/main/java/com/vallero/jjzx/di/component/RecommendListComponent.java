package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RecommendListModule;
import com.vallero.jjzx.ui.activity.scholl.ActivityRecommendList;

import dagger.Component;

/**
 * Only RecommendListModule is supplied, so it alone provides ActivityRecommendList's dependencies.
 */
@Component(modules = RecommendListModule.class)
public interface RecommendListComponent {
    void inject(ActivityRecommendList activity);
}
