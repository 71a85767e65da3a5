package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ConsultModule;
import com.vallero.jjzx.ui.fragment.FragmentScoreOther;

import dagger.Component;

/**
 * Only ConsultModule is supplied, so it alone provides FragmentScoreOther's dependencies.
 */
@Component(modules = ConsultModule.class)
public interface ScoreOtherComponent {
    void inject(FragmentScoreOther fragment);
}
