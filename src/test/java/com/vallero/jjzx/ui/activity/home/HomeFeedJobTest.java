/*
 * Checks FragmentHome's feed in ActivityHome: the index it shows, the screen each action and
 * "more" starts, and how a cached index fills the feed when the network is slow or gone. A first
 * start that is finished at once fills the cache, which the later start in the same test reads. A
 * TestScheduler on RxJava's io scheduler holds the network answer back until it is triggered.
 */
package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.helper.ActivityVolunteerHelper;
import com.vallero.jjzx.ui.activity.info.ActivityGaokaoFt;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.info.ActivityRecruitInfo;
import com.vallero.jjzx.ui.activity.scholl.ActivityRecommendList;
import com.vallero.jjzx.ui.activity.search.ActivityAM;
import com.vallero.jjzx.ui.activity.search.ActivityWorld;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The home feed of ActivityHome's home tab (FragmentHome). */
public class HomeFeedJobTest extends FeedTest {

    /**
     * The same list serves for the live, cached and offline feeds, so all three must show every
     * section's entries.
     */
    private static final List<String> INDEX = Arrays.asList(
            "江城理工大学发布本年度招生章程", "南川医科大学校园开放日报名开启",   // recruitment dynamics
            "高考资讯", "填报指南", "高考成绩查询时间及方式公告",              // gaokao express tabs and list
            "赣北师范学院", "青山农业大学", "庐山艺术学院",                    // recommended colleges
            "新高考“3+1+2”选科模式解读", "关于做好普通高校招生考试报名工作的通知", // policies
            "江城理工大学 · 图书馆全景", "庐山艺术学院 · 设计工坊");          // college eye

    @Test
    public void homeTabShowsTheIndexAndARowOpensItsArticle() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        View feed = home.findViewById(R.id.fl_fragment);
        assertTrue(texts(feed).containsAll(INDEX));

        tap(feed, "南川医科大学校园开放日报名开启");
        assertEquals("a03", started(home, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
    }

    @Test
    public void eachActionAndMoreOpensTheScreenItsCaseNames() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        View feed = home.findViewById(R.id.fl_fragment);

        tap(feed, "高考公告");
        started(home, ActivityRecruitInfo.class);
        tap(feed, "填报助手");
        started(home, ActivityVolunteerHelper.class);
        tap(feed, "成绩查询");
        started(home, ActivityAM.class);
        tap(feed, "录取查询");
        started(home, ActivityWorld.class);
        tap(feed, "高考课堂");
        // 高考课堂 opens a web page through ActivityLineDetail; the URL sits in the TimeLine passed as
        // LINEDETAIL.
        assertEquals(ApiConfig.baseUrl + "/jjzx/wechat/gkfw/gkkt.htm",
                ((TimeLine) started(home, ActivityLineDetail.class).getParcelableExtra("LINEDETAIL")).getUrl());
        click(feed.findViewById(R.id.zixun_online));
        assertEquals(backend.getBaseUrl() + "/jjzx/wechat/gkfw/zxh.htm",
                ((TimeLine) started(home, ActivityLineDetail.class).getParcelableExtra("LINEDETAIL")).getUrl());
        click(feed.findViewById(R.id.to_search));
        started(home, ActivitySearch.class);
        click(feed.findViewById(R.id.see_more));
        started(home, ActivityRecommendList.class);

        tapMore(feed, "招生动态");
        // Both list screens tell their lists apart by INFOLISTTYPE: 0 for 招生动态 and 1 for 高校点播
        // below, while -1 means the extra is missing.
        assertEquals(0, started(home, ActivityDynamicMore.class).getIntExtra("INFOLISTTYPE", -1));
        tapMore(feed, "高考直通车");
        started(home, ActivityGaokaoFt.class);
        tapMore(feed, "高校点播");
        assertEquals(1, started(home, ActivityGuanggaoMore.class).getIntExtra("INFOLISTTYPE", -1));
        tapMore(feed, "高校资讯");
        started(home, ActivityCollegeEyeMore.class);
    }

    @Test
    public void cachedIndexShowsBeforeTheBackendAnswers() {
        // Started and finished once so the index is cached before the test's real start.
        start(ActivityHome.class, new Intent()).finish();
        TestScheduler network = new TestScheduler();
        // Network calls on io now wait for triggerActions, so the assertion below sees only the
        // cached index.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);

        ActivityHome home = start(ActivityHome.class, new Intent());
        View feed = home.findViewById(R.id.fl_fragment);
        assertTrue(texts(feed).containsAll(INDEX));
        network.triggerActions();
        idle();
        // After the answer the feed still holds every entry: the fresh index replaces the cached
        // one without losing any.
        assertTrue(texts(feed).containsAll(INDEX));
    }

    @Test
    public void offlineTheCachedIndexShowsAndThenTheError() {
        start(ActivityHome.class, new Intent()).finish();
        // The backend goes down after the cache is filled, so the second start has a cache but no
        // server.
        backend.stop();

        ActivityHome home = start(ActivityHome.class, new Intent());
        assertTrue(texts(home.findViewById(R.id.fl_fragment)).containsAll(INDEX));
        // The cached feed stays in place while the failed request reports its error as a toast.
        assertEquals("未找到服务器", toast());
    }

    /** At Robolectric's default screen the 高考直通车 row is below the fold when the index arrives. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void expressRowMadeAfterTheIndexShowsATabAndAPagePerList() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        RecyclerView feed = home.findViewById(R.id.main_view);
        // At this height the pager row is not laid out yet.
        assertTrue(all(feed, R.id.pager).isEmpty());
        for (int i = 0; all(feed, R.id.pager).isEmpty(); i++) {
            assertTrue("no 高考直通车 row", i < 30);
            // Scrolls 100 px at a time, at most 30 times, until the RecyclerView binds the row
            // that holds a pager.
            feed.scrollBy(0, 100);
            idle();
        }
        // The row is the pager's parent, where its tab indicator also sits.
        View row = (View) all(feed, R.id.pager).get(0).getParent();
        assertEquals(Arrays.asList("高考资讯", "填报指南", "备考经验"), texts(row.findViewById(R.id.indicator)));
        // One page per tab: three tabs, three pages.
        assertEquals(3, ((ViewPager) row.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
