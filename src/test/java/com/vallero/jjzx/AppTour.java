/*
 * Drives the app's first start end to end and prints each screen's texts to the real standard
 * output, while the app's own prints go to a stream that discards them. walk opens ActivityMain,
 * agrees to the consent dialog and then follows each screen started in turn. The launch ad and
 * guide screens are handled only if reached; the home screen must come next. On the home screen it
 * prints the drawer and every tab. follow waits for and builds the next screen, pause lets late
 * answers and images land, and show writes one block per screen.
 */
package com.vallero.jjzx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.vallero.data.api.result.LunchImg;
import com.vallero.jjzx.ui.activity.home.AcitvityGuide;
import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.activity.home.ActivityLunch;
import com.vallero.jjzx.ui.activity.home.ActivityMain;
import com.vallero.jjzx.ui.fragment.FragmentHome;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;
import com.vallero.jjzx.ui.fragment.FragmentInfomation;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;
import com.vallero.jjzx.ui.fragment.FragmentSchool;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn -B test -Dtest=AppTour; left out of the plain test run): the
 * backend stand-in on a loopback port, the app pointed at it, ActivityMain launched as a user
 * would on a first start, the clause agreed, and the app followed to its home screen. Each screen
 * it passes through is printed with what it shows.
 */
@Config(qualifiers = "w400dp-h1200dp")
public class AppTour extends AppTest {
    private PrintStream tour;

    @Test
    public void tour() throws Exception {
        // The real standard output is kept in a field, so show can still print after System.setOut
        // has replaced it.
        tour = System.out;
        // the app's own debug prints would bury the tour
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
            }
        }));
        try {
            walk();
        } finally {
            // Restored in finally, so a failing walk does not leave later tests silenced.
            System.setOut(tour);
        }
    }

    private void walk() throws Exception {
        tour.println("backend stand-in: " + backend.getBaseUrl());
        ActivityMain main = start(ActivityMain.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("ActivityMain, consent dialog", texts(dialog.getWindow().getDecorView()));
        tour.println("   -> agree");
        dialog.findViewById(R.id.tv_agree).performClick();
        // The screen started after the agree tap is whichever the app chooses; the branches below
        // cover the optional ones.
        Activity screen = follow(main);

        if (screen instanceof ActivityLunch) {
            // The launch screen carries its ad as the serializable LunchImg extra under
            // "LUNCHIMG".
            LunchImg ad = (LunchImg) screen.getIntent().getSerializableExtra("LUNCHIMG");
            show("ActivityLunch, launch ad", texts(screen.getWindow().getDecorView()));
            tour.println("   ad \"" + ad.getTitle() + "\" image " + ad.getLunchUrl() + ", opens " + ad.getTargetUrl());
            tour.println("   -> countdown to 0");
            // follow's waitFor moves both real time and the looper clock, so the countdown can run
            // out within its 10 s limit.
            screen = follow(screen);
        }
        if (screen instanceof AcitvityGuide) {
            ViewPager pager = screen.findViewById(R.id.viewpager);
            show("AcitvityGuide", Arrays.asList(pager.getAdapter().getCount() + " pages"));
            tour.println("   -> page to the last and tap it");
            // Jumps without smooth scrolling; idle then lets the pager lay out the page.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            idle();
            // Every child is tapped, because the pager's child order does not say which one shows
            // the last page.
            for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();
            screen = follow(screen);
        }

        // If any other screen arrives, this cast throws and the tour fails.
        ActivityHome home = (ActivityHome) screen;
        pause();
        show("ActivityHome", Arrays.asList("title: " + home.getTitle(), "menu: " + texts(home.findViewById(R.id.hmv_menu))));
        show("  drawer FragmentHomeLeft (timeline)", texts(fragment(home, FragmentHomeLeft.class).getView()));
        ViewGroup menu = home.findViewById(R.id.hmv_menu);
        List<Class<? extends Fragment>> tabs = Arrays.asList(FragmentInfomation.class, FragmentSchool.class, FragmentPersonal.class);
        // Menu children 1 to 3 map to tabs index i - 1. Child 0, the home tab, is visited last so
        // the tour ends on it.
        for (int i = 1; i <= 3; i++) {
            menu.getChildAt(i).performClick();
            pause();
            show("  tab " + home.getTitle(), texts(fragment(home, tabs.get(i - 1)).getView()));
        }
        menu.getChildAt(0).performClick();
        pause();
        show("  tab " + home.getTitle(), texts(fragment(home, FragmentHome.class).getView()));
        tour.println("left on the home screen.");
    }

    /** Waits for the screen this one starts next, and starts it. */
    private Activity follow(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity below then
        // takes it.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Lets answers and images that are on their way arrive. */
    private static void pause() throws InterruptedException {
        // 25 rounds of 20 ms give 0.5 s of real time, draining the looper each round; unlike
        // waitFor, the looper clock does not advance.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private void show(String screen, List<String> lines) {
        tour.println("== " + screen);
        // each text once, on one line
        for (String line : new LinkedHashSet<>(lines)) tour.println("   " + line.trim().replace('\n', ' '));
    }
}
