package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SecondUserProfileModule;
import com.vallero.jjzx.ui.activity.usercent.ActivitySMSPhone;

import dagger.Component;

/**
 * Only SecondUserProfileModule is supplied, so it alone provides ActivitySMSPhone's dependencies.
 */
@Component(modules = SecondUserProfileModule.class)
public interface SmsPhoneComponent {
    void inject(ActivitySMSPhone activity);
}
