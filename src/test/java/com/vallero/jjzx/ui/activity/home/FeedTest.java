package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the feed and list job tests (issue 12): a screen tall enough that a whole list is laid
 * out, and a finger's taps and pulls on the lists.
 */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class FeedTest extends AppTest {

    /** The texts shown under root, in the order of the view tree. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The titles of the rows of the list under root, in order. */
    protected static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        for (View row : root.getTouchables()) {
            View title = row.findViewById(R.id.dynamic_titile);
            if (title != null && title.isShown()) out.add(((TextView) title).getText().toString());
        }
        return out;
    }

    /** Taps the shown view with this text (or the row that holds it) and lets the answers arrive. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Clicks the view and lets the answers arrive. */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the "more" of the home feed's section with this title. */
    protected static void tapMore(View feed, String section) {
        for (View v : feed.getTouchables()) {
            if (v.getId() == R.id.info_more && texts((View) v.getParent()).contains(section)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no more of " + section);
    }

    /** Pulls the list of the layout under root down (refresh) or up (next page) as a finger does;
     *  true when the list followed the finger, i.e. the layout could refresh or load more. */
    protected static boolean pull(View root, boolean down) {
        SmartRefreshLayout layout = root.findViewById(R.id.refreshLayout);
        View list = layout.findViewById(R.id.list);
        float from = 500, to = down ? 900 : 100;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, to, 0));
        boolean followed = list.getTranslationY() != 0;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, to, 0));
        idle();
        return followed;
    }

    /** The intent that the screen started last; it must open the given screen. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
