package com.vallero.jjzx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.vallero.backend.BackendServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URL;

/**
 * Base of the job tests: a fresh backend stand-in on the port that the build reserved (the app's
 * base-URL setting, jjzx.baseUrl, points there), and RxJava's io and computation work run on the
 * test thread, so a job's network answer is on screen once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(new URL(System.getProperty("jjzx.baseUrl")).getPort()).start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // The app builds a Picasso per bound banner, each with its own threads; a process would end
        // them, but the tests of a class share one JVM, so the finished app's are ended here (the shared
        // instance too: the next test's app makes its own).
        Field shared = Picasso.class.getDeclaredField("singleton");
        shared.setAccessible(true);
        shared.set(null, null);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && thread.getName().startsWith("Picasso-")) {
                ((HandlerThread) thread).quit();
            } else if (thread.getName().equals("Picasso-refQueue")) {
                thread.interrupt();
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as the app does, runs it to resumed and lets its first answers arrive. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The activity that the given one started last, built and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }
}
