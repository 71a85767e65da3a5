package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ScoreModule;
import com.vallero.jjzx.ui.fragment.FragmentScoreGet;

import dagger.Component;

/**
 * ScoreModule is also used by the search fragment and score detail components.
 */
@Component(modules = ScoreModule.class)
public interface ScoreGetComponent {
    void inject(FragmentScoreGet fragment);
}
