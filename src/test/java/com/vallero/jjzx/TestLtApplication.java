/*
 * Clears EventBus's static default instance by reflection before LtApplication's own start-up
 * runs, so each Robolectric test builds its bus anew.
 */
package com.vallero.jjzx;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app under Robolectric (robolectric.properties names it): each test starts the app anew in the
 * same JVM, so the EventBus default that the previous start installed is dropped first, as a new
 * process would not have it.
 */
public class TestLtApplication extends LtApplication {
    @Override
    public void onCreate() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails every test at start rather than leaving the
            // previous bus installed.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
