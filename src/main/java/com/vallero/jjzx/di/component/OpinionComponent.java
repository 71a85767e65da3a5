/*
 * Declares a Dagger component that injects ActivityOpinion with dependencies provided by
 * WriterModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.WriterModule;
import com.vallero.jjzx.ui.activity.usercent.ActivityOpinion;

import dagger.Component;

@Component(modules = WriterModule.class)
public interface OpinionComponent {
    void inject(ActivityOpinion activity);
}
