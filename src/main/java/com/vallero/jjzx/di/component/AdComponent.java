/*
 * Declares a Dagger component over AdModule. Its two inject methods fill the injectable members of
 * ActivityAdDetail and FragmentAdGet.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.fragment.FragmentAdGet;

import dagger.Component;

@Component(modules = AdModule.class)
public interface AdComponent {
   void inject(ActivityAdDetail activityAdDetail);
   void inject(FragmentAdGet fragmentAdGet);
}
