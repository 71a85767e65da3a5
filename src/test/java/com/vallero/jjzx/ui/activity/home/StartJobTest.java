/*
 * Runs the app's start-up path from ActivityMain through consent, the launch ad and the guide to
 * ActivityHome. It then covers the home shell's tabs and drawer, the update offer and download,
 * usage logging and the grey switch. serve() restarts the inherited backend with one data entry
 * changed, and prefs() and startedBefore() preset the shared preferences that decide whether
 * consent and the guide appear. Countdowns and delays run in real time, so tests that cross them
 * poll with waitFor or sleep and then call idle.
 */
package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.vallero.backend.BackendServer;
import com.vallero.data.api.result.LunchImg;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.scholl.ActivityAdvertisedDetail;
import com.vallero.jjzx.ui.fragment.FragmentHome;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;
import com.vallero.jjzx.ui.fragment.FragmentInfomation;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;
import com.vallero.jjzx.ui.fragment.FragmentSchool;
import com.vallero.jjzx.util.FileUtils;
import com.vallero.jjzx.view.homesliding.DragLayoutJJ;
import com.vallero.util.VersionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * Starting the app (consent, token and launch ad, guide), the home shell, the update
 * check, and the usage logs and grey switch, driven from ActivityMain against the backend stand-in.
 */
public class StartJobTest extends AppTest {
    /**
     * Treated as the installed version code. startedBefore records it as the last version seen,
     * and the update test serves one above it as the newer release.
     */
    private static final int VERSION = 2025122602;

    @Before
    public void freshInstall() throws Exception {
        // VersionManager keeps the preferences of the test that first used it; a new install has none.
        Field instance = VersionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // ---------------------------------------------------------------- 1 consent

    @Test
    public void firstStartAsksConsentAndAgreeingGoesOn() throws Exception {
        ActivityMain main = start(ActivityMain.class, new Intent());
        // On a fresh install, ActivityMain shows the consent dialog as soon as it starts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores clauee_check as true in first_pref. startedBefore and launch preset the
        // same flag to skip the dialog.
        assertTrue(prefs("first_pref").getBoolean("clauee_check", false));
        started(waitForNext(main), ActivityLunch.class);
        // The sleep and idle let pending timers fire, so a second start would show up as another
        // started activity.
        Thread.sleep(300);
        idle();
        assertNull("a second screen", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsConsentAndSkippingTheAdGoesHome() throws Exception {
        startedBefore();
        ActivityMain main = start(ActivityMain.class, new Intent());
        // With the flag already set, no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
        ActivityLunch lunch = next(waitForNext(main), ActivityLunch.class);
        // text_time1 leaves the launch screen for home without waiting for the countdown.
        lunch.findViewById(R.id.text_time1).performClick();
        next(lunch, ActivityHome.class);
    }

    @Test
    public void decliningTheClauseEndsTheApp() {
        ActivityMain main = start(ActivityMain.class, new Intent());
        SecurityManager saved = System.getSecurityManager();
        // Declining calls System.exit. This manager turns that exit into an exception so the test
        // JVM keeps running, and it allows every other permission check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_unagree).performClick();
            fail("the app went on");
        } catch (SecurityException e) {
            // The message carries the exit status, which proves the app exited with 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The manager is restored even when an assertion fails, so later tests run without it.
            System.setSecurityManager(saved);
        }
        // Besides exiting, the app kills its own process, which ShadowProcess records. No consent
        // flag is written and no screen is started.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(prefs("first_pref").contains("clauee_check"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void clauseLinkOpensTheClausePage() {
        ActivityMain main = start(ActivityMain.class, new Intent());
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_clause_conent);
        Spanned clause = (Spanned) text.getText();
        // The clause text must hold exactly one ClickableSpan. Calling its onClick directly
        // replaces a tap on the link.
        ClickableSpan[] links = clause.getSpans(0, clause.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        ActivityClauseDetail page = next(main, ActivityClauseDetail.class);
        assertEquals(backend.getBaseUrl() + "/jjzx/jjzx-wx/html/clause.html",
                loaded(page, R.id.webview_lineDetail));
    }

    // ---------------------------------------------------------------- 2 token, launch ad, guide

    @Test
    public void launchAdCountsDownToTheGuideOnTheFirstStartOfThisVersion() throws Exception {
        // launch() sets consent but not LASTVERSION, so this counts as the first start of this
        // version and the countdown leads to the guide.
        ActivityLunch lunch = launch();
        LunchImg ad = (LunchImg) lunch.getIntent().getSerializableExtra("LUNCHIMG");
        assertEquals(backend.getBaseUrl() + "/jjzx/img/launch.jpg", ad.getLunchUrl());
        TextView time = lunch.findViewById(R.id.text_time);
        // The countdown text is polled rather than slept on: it must show 4 S and later 0 S. In
        // between, Picasso must have set the ad image, which the drawable's class name confirms.
        waitFor("4 S", () -> "4 S".equals(time.getText().toString()));
        ImageView image = lunch.findViewById(R.id.img_lunch);
        waitFor("the ad's image", () -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        waitFor("0 S", () -> "0 S".equals(time.getText().toString()));

        AcitvityGuide guide = next(lunch, AcitvityGuide.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The guide has four pages, and the last page's image leads home. The test jumps to page 3
        // without animation and lets layout run. It then clicks the child whose drawable came from
        // startbanner4, because child order in the pager need not match page order.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.indicator).getVisibility());
        pager.setCurrentItem(3, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == R.mipmap.startbanner4) {
                page.performClick();
            }
        }
        next(guide, ActivityHome.class);
    }

    @Test
    public void tappingTheAdOpensItsPage() throws Exception {
        ActivityLunch lunch = launch();
        lunch.findViewById(R.id.img_lunch).performClick();
        // Tapping the ad finishes the launch screen and starts home. Home then opens the ad's
        // detail page with its title and URL.
        assertTrue(lunch.isFinishing());
        ActivityHome home = next(lunch, ActivityHome.class);
        ActivityAdvertisedDetail page = next(home, ActivityAdvertisedDetail.class);
        assertEquals("志愿填报季", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(backend.getBaseUrl() + "/jjzx/wechat/act/open_day.htm",
                loaded(page, R.id.webview));
        // the countdown goes on but moves nowhere
        Thread.sleep(4100);
        idle();
        assertNull(shadowOf(lunch).getNextStartedActivity());
    }

    @Test
    public void withoutALaunchAdTheStartGoesStraightHome() throws Exception {
        // With the launch entry left out of the data, and consent and guide already recorded,
        // ActivityMain goes straight to ActivityHome.
        serve("launch", null);
        startedBefore();
        ActivityMain main = start(ActivityMain.class, new Intent());
        next(waitForNext(main), ActivityHome.class);
    }

    // ---------------------------------------------------------------- 3 home shell

    @Test
    public void bottomMenuSwitchesTheTabs() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        ViewGroup menu = home.findViewById(R.id.hmv_menu);
        assertTab(home, FragmentHome.class, R.string.home);
        // tabs and titles share the menu index. Clicking 1, 2, 3 and then 0 leaves each tab once,
        // and the last click returns home.
        Class<?>[] tabs = {FragmentHome.class, FragmentInfomation.class, FragmentSchool.class, FragmentPersonal.class};
        int[] titles = {R.string.home, R.string.infomation, R.string.school, R.string.personal};
        for (int i : new int[]{1, 2, 3, 0}) {
            click(menu.getChildAt(i));
            assertTab(home, tabs[i], titles[i]);
        }
        // Switching tabs only swaps fragments and never starts an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void scheduleOpensTheTimelineDrawer() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        // The drawer's FragmentHomeLeft exists as soon as home starts, so its timeline is filled
        // before the drawer opens. The drawer's first child stays hidden while the drawer is
        // closed.
        FragmentHomeLeft left = fragment(home, FragmentHomeLeft.class);
        RecyclerView list = left.getView().findViewById(R.id.list);
        assertTrue(texts(list).contains("高考网上报名开始"));
        DragLayoutJJ drawer = home.findViewById(R.id.dl_home);
        assertEquals(View.INVISIBLE, drawer.getChildAt(0).getVisibility());

        fragment(home, FragmentHome.class).getView().findViewById(R.id.action_schedule).performClick();
        settle(home);
        assertEquals(View.VISIBLE, drawer.getChildAt(0).getVisibility());
        // Once open, the content child slides to 70% of the drawer width; a drawer 1000 px wide
        // puts its left edge at 700.
        assertEquals((int) (drawer.getWidth() * 0.7f), drawer.getChildAt(1).getLeft());

        // a tap on the slid content closes the drawer
        float x = drawer.getWidth() * 0.85f, y = drawer.getHeight() / 2f;
        // 85% of the width lies between that 70% edge and the right side, so the touch lands on
        // the moved content. A down and an up with the same timestamp make a tap, and settle lets
        // the close finish.
        long t = SystemClock.uptimeMillis();
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        settle(home);
        assertEquals(0, drawer.getChildAt(1).getLeft());
        assertEquals(View.INVISIBLE, drawer.getChildAt(0).getVisibility());
    }

    // ---------------------------------------------------------------- 4 update check

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The version entry is read from the data file and its code set one above VERSION. The app
        // therefore sees a newer release, and home starts ActivityUpdate with the apk URL.
        JsonObject version = data().getAsJsonObject("version");
        version.addProperty("code", VERSION + 1);
        serve("version", version);
        ActivityHome home = start(ActivityHome.class, new Intent());
        ActivityUpdate update = next(home, ActivityUpdate.class);
        assertEquals(backend.getBaseUrl() + "/jjzx/app/jjzx.apk", update.getIntent().getStringExtra("UPDATEURL"));

        // Storage permission and a mounted external storage state are set before negativeButton,
        // which here starts the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        update.findViewById(R.id.negativeButton).performClick();
        // The download finishes asynchronously, so the test polls for the installer intent. Once
        // the intent exists, the bar must read 100 and the saved file must have the size the
        // version entry declares.
        waitFor("the installer", () -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.prpgress_bar_update)).getProgress());
        assertEquals(version.get("size").getAsLong(), new File(FileUtils.basePath + "jjzx/app/jjzx.apk").length());
    }

    // ---------------------------------------------------------------- 5 usage logs, grey switch

    @Test
    public void screensLogViewsAndClicksToLogstat() throws Exception {
        ActivityLunch lunch = launch();
        // Every usage event becomes a usage_log entry on the backend, with viewType, mainType and
        // mainArea in its params. The ad logs a view and a click under area 139, and home logs a
        // view under its page name.
        waitFor("the ad's view", () -> logged("View", "ad", "139"));
        lunch.findViewById(R.id.img_lunch).performClick();
        waitFor("the ad's click", () -> logged("Click", "ad", "139"));
        next(lunch, ActivityHome.class);
        waitFor("the home page's view", () -> logged("View", "page", "app首页"));
        // The first logged entry must carry lyType Android and mainId l1.
        JsonObject entry = backend.state().getAsJsonArray("usage_log").get(0).getAsJsonObject();
        assertEquals("Android", entry.get("lyType").getAsString());
        assertEquals("l1", entry.getAsJsonObject("params").get("mainId").getAsString());
    }

    @Test
    public void greySwitchTurnsTheScreensGrey() throws Exception {
        // The grey switch is served as "1". Its effect shows as the decor view taking a hardware
        // layer, polled because the value arrives over the network.
        serve("grayscale", new JsonPrimitive("1"));
        ActivityHome home = start(ActivityHome.class, new Intent());
        View screen = home.getWindow().getDecorView();
        waitFor("grey", () -> screen.getLayerType() == View.LAYER_TYPE_HARDWARE);
    }

    @Test
    public void aServerWithoutTheGreySwitchLeavesTheScreensAsTheyAre() throws Exception {
        serve("grayscale", null);   // no showLog.txt: the server answers 404
        ActivityHome home = start(ActivityHome.class, new Intent());
        // The test first waits for the backend to log the missing page, which proves the request
        // was made. It then gives any late handling 500 ms before checking that the layer is still
        // NONE.
        waitFor("the switch asked for", () -> backend.log().contains("no page /showLog.txt"));
        Thread.sleep(500);
        idle();
        assertEquals(View.LAYER_TYPE_NONE, home.getWindow().getDecorView().getLayerType());
    }

    // ---------------------------------------------------------------- helpers

    private static SharedPreferences prefs(String name) {
        // Opens the app's own preferences file of that name, which the activities read and write.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** What an earlier start of this version left: consent given and the guide seen. */
    private static void startedBefore() {
        // commit writes synchronously, so both values are in place before the activity that reads
        // them starts.
        prefs("first_pref").edit().putBoolean("clauee_check", true).commit();
        prefs("Config").edit().putInt("LASTVERSION", VERSION).commit();
    }

    /** A start with consent given earlier, up to the launch ad. */
    private static ActivityLunch launch() throws InterruptedException {
        // Unlike startedBefore, this leaves LASTVERSION unset, so the guide still follows the ad.
        prefs("first_pref").edit().putBoolean("clauee_check", true).commit();
        return next(waitForNext(start(ActivityMain.class, new Intent())), ActivityLunch.class);
    }

    /** ActivityMain moves on after at least three seconds. */
    private static Activity waitForNext(Activity main) throws InterruptedException {
        // Returns main so the call chains straight into next or started.
        waitFor("the next screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    private static JsonObject data() throws Exception {
        // The data file is read relative to the working directory and parsed fresh on each call,
        // so callers can edit their copy freely.
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/com/vallero/backend/data.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Restarts the backend on its port with one entry of its data file changed (null: left out). */
    private void serve(String key, JsonElement value) throws Exception {
        // Works on a fresh copy of the file, so entries other than the given one keep their
        // shipped values.
        JsonObject data = data();
        data.remove(key);
        if (value != null) data.add(key, value);
        // The edited data goes to a temporary file that is deleted when the JVM exits.
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        int port = backend.getPort();
        // The old server stops before a new one binds the same port, so URLs built earlier from
        // the base URL still reach it. Call this before starting the activity that asks for the
        // entry.
        backend.stop();
        backend = new BackendServer(port, file.getPath()).start();
    }

    private boolean logged(String viewType, String mainType, String area) {
        // Returns true on the first entry whose three params all match, and false when the log is
        // empty or nothing matches.
        for (JsonElement e : backend.state().getAsJsonArray("usage_log")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("params");
            if (viewType.equals(p.get("viewType").getAsString()) && mainType.equals(p.get("mainType").getAsString())
                    && area.equals(p.get("mainArea").getAsString())) return true;
        }
        return false;
    }

    private static void assertTab(ActivityHome home, Class<?> tab, int title) {
        // Every fragment except the drawer's FragmentHomeLeft must be visible exactly when it is
        // of the expected tab class. The title must then match, and the tab's fragment is looked
        // up through fragment().
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHomeLeft) continue;
            assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), f.isVisible());
        }
        assertEquals(home.getString(title), home.getTitle().toString());
        fragment(home, (Class<? extends Fragment>) tab);
    }
}
