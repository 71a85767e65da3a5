package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SmsPhoneModule;
import com.vallero.jjzx.ui.activity.usercent.ActivitySMSPhone;

import dagger.Component;

/**
 * Only SmsPhoneModule is supplied, so it alone provides ActivitySMSPhone's dependencies.
 */
@Component(modules = SmsPhoneModule.class)
public interface SmsPhoneComponent {
    void inject(ActivitySMSPhone activity);
}
