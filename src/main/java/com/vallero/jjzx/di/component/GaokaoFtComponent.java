/*
 * Declares a Dagger component that draws bindings from OrderModule and member-injects
 * ActivityGaokaoFt.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.OrderModule;
import com.vallero.jjzx.ui.activity.info.ActivityGaokaoFt;

import dagger.Component;

@Component(modules = OrderModule.class)
public interface GaokaoFtComponent {
	public void inject(ActivityGaokaoFt fragmentGaokaoInfoList);
}
