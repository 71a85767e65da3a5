/*
 * Declares a Dagger component that injects FragmentConsultationList with dependencies provided by
 * QuestionModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.QuestionModule;
import com.vallero.jjzx.ui.fragment.FragmentConsultationList;

import dagger.Component;

@Component(modules = QuestionModule.class)
public interface ConsultationListComponent {
    void inject(FragmentConsultationList activity);
}
