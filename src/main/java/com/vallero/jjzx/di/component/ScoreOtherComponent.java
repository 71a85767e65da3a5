package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ScoreOtherModule;
import com.vallero.jjzx.ui.fragment.FragmentScoreOther;

import dagger.Component;

/**
 * Only ScoreOtherModule is supplied, so it alone provides FragmentScoreOther's dependencies.
 */
@Component(modules = ScoreOtherModule.class)
public interface ScoreOtherComponent {
    void inject(FragmentScoreOther fragment);
}
