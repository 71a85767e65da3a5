/*
 * Checks what the app does with the push SDK's client id and with pass-through messages, by
 * driving GetuiIntentService the way the SDK would. A JSON payload is wrapped as a
 * GTTransmitMessage and runs through the service, and the one notification it shows is fired. The
 * screen that starts is then followed through the launcher chain, or handed straight to
 * ActivityHome, which picks a screen by the payload's type. Static state that outlives a test is
 * reset around each one.
 */
package com.vallero.jjzx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.activity.home.ActivityLunch;
import com.vallero.jjzx.ui.activity.home.ActivityMain;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.util.VersionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Push messages. The push stand-in hands GetuiIntentService a client id and messages; the
 * client id goes with log-in, a message becomes a notification, and opening it
 * reaches ActivityHome, which opens the screen the message type names.
 */
public class PushJobTest extends AppTest {
    /**
     * Type 2 carries the card and student numbers; the score test expects that student number back
     * on ActivityScoreDetail.
     */
    private static final String SCORE = "{\"title\":\"成绩发布\",\"content\":\"林小雨的高考成绩已发布\",\"type\":\"2\","
            + "\"detail\":{\"card_no\":\"360102200705010011\",\"stu_no\":\"25360101001\"}}";
    private static final String ADMISSION = "{\"title\":\"录取结果\",\"content\":\"林小雨已被录取\",\"type\":\"3\","
            + "\"detail\":{\"card_no\":\"360102200705010011\",\"stu_no\":\"25360101001\"}}";
    /**
     * Type 1 stands for any type other than 2 and 3, which opens an article; its detail holds only
     * the msg_id.
     */
    private static final String ARTICLE = "{\"title\":\"考试院公告\",\"content\":\"高考成绩查询时间及方式公告\",\"type\":\"1\","
            + "\"detail\":{\"msg_id\":\"a17\"}}";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void appNotRunning() throws Exception {
        // a push may come while no screen of the app is alive; these two outlive a test
        for (Class<?> c : new Class<?>[]{ActivityStack.class, VersionManager.class}) {
            // Both classes keep their object in a static field named instance; nulling it drops
            // whatever a previous test left there.
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void forgetClientId() {
        // The string "null" is what the client-id test treats as no id yet.
        LtApplication.nullString = "null";
    }

    /** Runs the app's GetuiIntentService on an intent as the push SDK starts it, to the end. */
    private static void deliver(Intent intent) throws Exception {
        // startCommand only queues the intent; IntentService handles it on its own worker thread.
        ServiceController<GetuiIntentService> service =
                Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
        // IntentService keeps that thread's looper in a private field; idling its shadow runs
        // onHandleIntent to the end, so the notification exists before destroy quits the looper.
        Field looper = IntentService.class.getDeclaredField("mServiceLooper");
        looper.setAccessible(true);
        shadowOf((Looper) looper.get(service.get())).idle();
        service.destroy();
    }

    /** The push stand-in hands over a pass-through message; the notification the app shows for it. */
    private Notification push(String payload) throws Exception {
        // The payload goes in as UTF-8 bytes because the message carries bytes and the JSON holds
        // Chinese text.
        GTTransmitMessage msg = new GTTransmitMessage("task1", "msg1", payload.getBytes(StandardCharsets.UTF_8),
                "appid", "cid", app.getPackageName());
        deliver(new Intent(app, GetuiIntentService.class).putExtra("message", msg));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Each test pushes once, so exactly one notification is expected.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** Taps the notification: the screen it starts. */
    private Intent open(Notification n) throws Exception {
        // Robolectric records the start instead of performing it, so the intent is read back from
        // the application's shadow.
        n.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** ActivityHome as the launcher chain hands it the notification's intent. */
    private static ActivityHome home(Intent fromNotification) {
        // With no screen alive the notification starts ActivityMain, the launcher; home skips the
        // launcher chain by aiming the same intent, extras included, at ActivityHome.
        assertEquals(ActivityMain.class.getName(), fromNotification.getComponent().getClassName());
        return start(ActivityHome.class, fromNotification.setClass(RuntimeEnvironment.getApplication(), ActivityHome.class));
    }

    private JsonObject account(String name) {
        return backend.state().getAsJsonObject("accounts").getAsJsonObject(name);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void theClientIdIsKeptAndSentWithLogIn() throws Exception {
        start(ActivityHome.class, new Intent());   // starts the push SDK
        // The SDK's start of GetuiIntentService is only recorded; deliver then runs it with no
        // message extra, which hands over the client id.
        Intent sdk = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GetuiIntentService.class.getName(), sdk.getComponent().getClassName());
        deliver(sdk);
        String cid = LtApplication.nullString;
        assertNotEquals("no client id", "null", cid);

        logIn(start(ActivityLogin.class, new Intent()), "13800000001", "demo1234");
        // Log-in must send the kept id, so the account record on the backend carries the same
        // string.
        assertEquals(cid, account("13800000001").get("pushClientId").getAsString());
    }

    @Test
    public void aScorePushIsShownAndOpeningItGoesThroughHomeToTheScore() throws Exception {
        // Both stored values are set before the push for the launcher chain that ActivityMain and
        // ActivityLunch walk below; the other type tests skip that chain through home.
        app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().putBoolean("clauee_check", true).commit();
        app.getSharedPreferences("Config", Context.MODE_PRIVATE).edit().putInt("LASTVERSION", 2025122602).commit();
        Notification n = push(SCORE);
        assertEquals("成绩发布", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("林小雨的高考成绩已发布", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        ActivityMain main = start(ActivityMain.class, open(n));
        // ActivityMain starts its next screen after onCreate has returned, so the test waits until
        // a start is recorded.
        waitFor("screen after ActivityMain", () -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityLunch lunch = next(main, ActivityLunch.class);
        // Tapping text_time1 is what moves ActivityLunch on to ActivityHome.
        lunch.findViewById(R.id.text_time1).performClick();
        // ActivityHome receives the notification's extras and, for type 2, opens the score screen.
        ActivityScoreDetail score = next(next(lunch, ActivityHome.class), ActivityScoreDetail.class);
        List<String> shown = texts(score);
        assertTrue(shown.toString(), shown.contains("25360101001") && shown.contains("语文") && shown.contains("118"));
    }

    // ---------------------------------------------------------------- message types

    @Test
    public void anAdmissionPushOpensTheAdmissionDetail() throws Exception {
        // Type 3 leads to ActivityAdDetail, which shows the student's name, college and major.
        ActivityAdDetail adm = next(home(open(push(ADMISSION))), ActivityAdDetail.class);
        List<String> shown = texts(adm);
        assertTrue(shown.toString(), shown.contains("林小雨") && shown.contains("江城理工大学") && shown.contains("计算机科学与技术"));
    }

    @Test
    public void anyOtherPushOpensTheArticle() throws Exception {
        ActivityInfoDetail info = next(home(open(push(ARTICLE))), ActivityInfoDetail.class);
        assertTrue(texts(info).contains("高考成绩查询时间及方式公告"));
    }

    @Test
    public void whileTheAppIsOpenThePushOpensItsScreenDirectly() throws Exception {
        // While ActivityHome is alive, the notification no longer goes through ActivityMain.
        start(ActivityHome.class, new Intent());
        Intent opened = open(push(ARTICLE));
        assertEquals(ActivityInfoDetail.class.getName(), opened.getComponent().getClassName());
        // The directly started screen gets no MSGTYPE extra, yet ActivityInfoDetail still loads
        // the article from this intent.
        assertFalse(opened.hasExtra("MSGTYPE"));
        assertTrue(texts(start(ActivityInfoDetail.class, opened)).contains("高考成绩查询时间及方式公告"));
    }
}
