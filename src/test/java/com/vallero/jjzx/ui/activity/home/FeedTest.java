/*
 * Shared helpers for the tall-screen job tests: page reaches into a tabbed list's pager, and
 * tapMore finds a home-feed section's "more" button by the section title beside it.
 */
package com.vallero.jjzx.ui.activity.home;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;

import org.robolectric.annotation.Config;

/**
 * Base of the feed and list job tests: a screen tall enough that a whole list is laid
 * out, the pages of the tabbed lists and the sections of the home feed.
 */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class FeedTest extends AppTest {

    /** The view of the pager's page at this index, under root. */
    protected static View page(View root, int index) {
        ViewPager pager = root.findViewById(R.id.pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps the "more" of the home feed's section with this title. */
    protected static void tapMore(View feed, String section) {
        for (View v : feed.getTouchables()) {
            // A section's "more" is matched through its parent's texts, since every section uses
            // the same info_more id.
            if (v.getId() == R.id.info_more && texts((View) v.getParent()).contains(section)) {
                click(v);
                return;
            }
        }
        // Fails when no touchable "more" sits beside that title.
        throw new AssertionError("no more of " + section);
    }
}
