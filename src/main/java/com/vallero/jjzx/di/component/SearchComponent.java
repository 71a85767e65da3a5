/*
 * Declares a Dagger component that injects ActivitySearch with dependencies from SearchModule.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SearchModule;
import com.vallero.jjzx.ui.activity.home.ActivitySearch;

import dagger.Component;

@Component(modules = SearchModule.class)
public interface SearchComponent {
    void inject(ActivitySearch activity);
}
