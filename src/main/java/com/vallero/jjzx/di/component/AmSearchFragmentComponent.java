/*
 * Declares a Dagger component that draws on ExamModule and AmModule to inject dependencies into
 * FragmentAmSerch.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.ui.fragment.FragmentAmSerch;

import dagger.Component;

@Component(modules = {ExamModule.class, AmModule.class})
public interface AmSearchFragmentComponent {
    void inject(FragmentAmSerch activity);
}
