/*
 * Declares a Dagger component that injects ActivityConsultation with dependencies provided by
 * ConsultationModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ConsultationModule;
import com.vallero.jjzx.ui.activity.consultation.ActivityConsultation;

import dagger.Component;

@Component(modules =ConsultationModule.class)
public interface ConsultationComponent {
    void inject(ActivityConsultation activity);
}
