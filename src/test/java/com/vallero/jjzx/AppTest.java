/*
 * Shared setup, teardown and UI helpers for the job tests. startBackend first records the running
 * threads, starts BackendServer on the port taken from the jjzx.baseUrl property, reroutes
 * RxJava's schedulers and collects uncaught errors into crashes. stopBackend ends the threads the
 * test's app started, stops the server, resets both Rx plugin sets, drops Picasso's shared
 * instance and its threads, and only then fails the test if anything crashed. The helpers drive
 * screens as a user would: each tap, pick or start ends with idle, so queued main-looper work runs
 * before the next assertion.
 */
package com.vallero.jjzx;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.vallero.backend.BackendServer;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: a fresh backend stand-in on the port that the build reserved (the app's
 * base-URL setting, jjzx.baseUrl, points there), and RxJava's io and computation work run on the
 * test thread, so a job's network answer is on screen once the main looper is idle; and the taps,
 * reads and waits that the job tests share. A crash on the main thread that would only be logged
 * (RxAndroid's "Fatal Exception thrown on Scheduler", an error RxJava can't deliver) fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    private final List<Throwable> crashes = new ArrayList<>();
    private Set<Thread> threadsBefore;

    @Before
    public void startBackend() throws Exception {
        // Snapshot of the threads alive before the test, so teardown touches only threads this
        // test's app created.
        threadsBefore = Thread.getAllStackTraces().keySet();
        // The property must be set: new URL(null) throws MalformedURLException.
        backend = new BackendServer(new URL(System.getProperty("jjzx.baseUrl")).getPort()).start();
        // Trampoline runs work on the subscribing thread, so an io or computation subscription
        // completes inside the call that made it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // Errors RxJava cannot deliver go to this list instead of the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Catches exceptions thrown on the test thread, which is also where the main looper runs.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void stopBackend() throws Exception {
        // What the app started and left running (its timers, the launch ad's countdown) ends here,
        // so that nothing of this test's app reaches the next test's main looper.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (threadsBefore.contains(thread)) continue;
            // TimerThread is the JDK's thread class behind java.util.Timer; it is matched by name
            // because the class is not public.
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                cancelTimer(thread);
            } else if (thread.getName().matches("Thread-\\d+")) {
                // Default-named threads are given up to 6 s each to finish; join returns quietly
                // if one is still running after that.
                thread.join(6000);
            }
        }
        // The handler is cleared before the backend stops, so errors from shutting down are not
        // recorded as app crashes.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        backend.stop();
        // Resetting both plugin sets makes the next test's setup start from RxJava's defaults.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // The app builds a Picasso per bound banner, each with its own threads; a process would end
        // them, but the tests of a class share one JVM, so the finished app's are ended here (the shared
        // instance too: the next test's app makes its own).
        Field shared = Picasso.class.getDeclaredField("singleton");
        // Picasso's private static singleton field is cleared by reflection, so the next test's
        // app cannot reach the previous app's instance.
        shared.setAccessible(true);
        shared.set(null, null);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // HandlerThread.quit ends the thread's looper; the reference-queue thread is a plain
            // thread blocked waiting, so it is interrupted instead.
            if (thread instanceof HandlerThread && thread.getName().startsWith("Picasso-")) {
                ((HandlerThread) thread).quit();
            } else if (thread.getName().equals("Picasso-refQueue")) {
                thread.interrupt();
            }
        }
        // Thrown after all cleanup, so a crashing test still leaves the port and threads free;
        // only the first crash becomes the cause.
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
    }

    /** What Timer.cancel() does, for a timer that only its thread still reaches. */
    private static void cancelTimer(Thread timerThread) throws Exception {
        Field queueField = timerThread.getClass().getDeclaredField("queue");
        Field more = timerThread.getClass().getDeclaredField("newTasksMayBeScheduled");
        queueField.setAccessible(true);
        more.setAccessible(true);
        Object queue = queueField.get(timerThread);
        // The queue is the object the timer thread waits on, so notify must be called while
        // holding its lock. Once woken, the thread finds the queue empty and no new tasks allowed.
        synchronized (queue) {
            more.setBoolean(timerThread, false);
            Method clear = queue.getClass().getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(queue);
            queue.notify();
        }
    }

    protected static void idle() {
        // Runs every task due now on the main looper; the looper's clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as the app does, runs it to resumed and lets its first answers arrive. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The intent that the screen started last; it must open the given screen. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the one
        // before it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that the given one started last, built and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, started(from, type));
    }

    /** The fragment of this type that the screen holds. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first match in the fragment manager's order.
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The address that the screen's web view with this id loaded last. */
    protected static String loaded(Activity a, int webView) {
        return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
    }

    /** Clicks the view and lets the answers arrive. */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the app's last toast (ToastHelper shows its own view). */
    protected static String toast() {
        // Fails with a NullPointerException if no toast was shown, because the latest toast is
        // then null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Picks the date (month 1 to 12) in the date dialog that the view opens. */
    protected static void pickDate(Activity a, int id, int year, int month, int day) {
        click(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 3 is passed as 2.
        dialog.updateDate(year, month - 1, day);
        // The positive button exists only once the dialog is shown, which the click above did.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Signs in on the login screen as a user does. */
    protected static void logIn(ActivityLogin login, String account, String password) {
        type(login, R.id.edit_account, account);
        type(login, R.id.edit_password, password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);
    }

    /** Stores the demo account as the login flow stores the backend's answer, here under this user id. */
    protected void signIn(String userId) {
        // The account's JSON in the backend state is parsed into UserInfo, then only its userid is
        // replaced.
        UserInfo user = new Gson().fromJson(backend.state().getAsJsonObject("accounts").get("13800000001"), UserInfo.class);
        user.setUserid(userId);
        UserSession.getInstance().saveUserInfo(user);
    }

    /** The non-empty texts of the visible views under root (whether its parents show or not), in tree order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Each node's own visibility is checked, so a GONE or INVISIBLE view drops its whole
        // subtree.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The shown views with this id under root, in order. */
    protected static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        // Unlike texts(View), isShown also checks ancestors, so a root under a hidden parent
        // yields an empty list.
        if (!root.isShown()) return out;
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The texts of the shown views with this id under root, in order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Every view found with this id must be a TextView, or the cast throws.
        for (View v : all(root, id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    protected static List<String> texts(Activity a, int id) {
        return texts(a.getWindow().getDecorView(), id);
    }

    /** The titles of the rows of the list under root, in order. */
    protected static List<String> titles(View root) {
        // The dynamic_titile id marks the title view in each row.
        return texts(root, R.id.dynamic_titile);
    }

    /** Taps the shown view with this text (or the row that holds it) and lets the answers arrive. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        // contentEquals compares characters only, so styled text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Pulls the list of the refresh layout under root down (refresh) or up (next page) as a finger
     *  does; true when the list followed the finger, i.e. the layout could refresh or load more. */
    protected static boolean pull(View root, boolean down) {
        ViewGroup layout = root.findViewById(R.id.refreshLayout);
        // The finger moves 400 px from y 500, down to 900 or up to 100, at a fixed x of 100.
        float from = 500, to = down ? 900 : 100;
        long t = SystemClock.uptimeMillis();
        // All events share the time t, and the finger passes the midpoint (700 or 300) on the way.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, to, 0));
        boolean followed = false;
        // Checked before ACTION_UP, because the list may spring back once released.
        for (int i = 0; i < layout.getChildCount(); i++) followed |= layout.getChildAt(i).getTranslationY() != 0;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, to, 0));
        idle();
        return followed;
    }

    /** Lets an animation run to its end: the main looper's clock moves and the screen is drawn. */
    protected static void settle(Activity activity) {
        // 20 rounds of 50 ms move the looper clock by 1 s in total.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            // Drawing the decor runs draw-driven animation steps. The bitmap is at least 1 by 1
            // because createBitmap rejects a zero size before layout.
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888)));
        }
    }

    /** Lets time pass, on the main looper's clock too, and the main looper run until done, for at most
     *  ten seconds. */
    protected static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, i.e. 10 s. Each round sleeps in real time for the app's
        // threads and moves the looper clock by the same 20 ms.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("no " + what, i < 500);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
