/*
 * Checks two home entries that open web screens. A timeline entry in the drawer opens
 * ActivityLineDetail, and the home banner opens ActivityCollegesShow. Each screen's title and
 * loaded URL are compared, with the URL prefixed by the jjzx.baseUrl system property.
 */
package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vallero.jjzx.R;

import org.junit.Test;

/** The web pages open their URL, built from the base-URL setting, in the WebView. */
public class WebPagesJobTest extends FeedTest {

    @Test
    public void timelineEntryOpensItsPage() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        click(home.findViewById(R.id.action_schedule));   // opens the timeline drawer
        // settle lets the drawer finish opening before the entry inside R.id.fl_behind is tapped.
        settle(home);
        tap(home.findViewById(R.id.fl_behind), "成绩发布");
        ActivityLineDetail page = next(home, ActivityLineDetail.class);
        assertEquals("成绩发布", page.getTitle().toString());
        assertEquals(System.getProperty("jjzx.baseUrl") + "/jjzx/jjzx-wx/html/coll_info_in.html?id=a17", loaded(page, R.id.webview_lineDetail));
    }

    @Test
    public void homeBannerOpensItsPageInTheCollegesShow() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        // The banner sits inside the home fragment's container, so it is looked up from
        // R.id.fl_fragment.
        click(home.findViewById(R.id.fl_fragment).findViewById(R.id.iv_ad));
        ActivityCollegesShow page = next(home, ActivityCollegesShow.class);
        assertEquals("高考课堂开讲啦", page.getTitle().toString());
        assertEquals(System.getProperty("jjzx.baseUrl") + "/jjzx/wechat/gkfw/gkkt.htm", loaded(page, R.id.webview_lineDetail));
    }
}
