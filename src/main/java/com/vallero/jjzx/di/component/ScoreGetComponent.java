package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.ui.fragment.FragmentScoreGet;

import dagger.Component;

/**
 * ExamModule is also used by the search fragment and score detail components.
 */
@Component(modules = ExamModule.class)
public interface ScoreGetComponent {
    void inject(FragmentScoreGet fragment);
}
