/*
 * Checks the tabbed article lists of ActivityHome's info tab and of ActivityWorld, reading each
 * pager page through FeedTest's page. openInfoTab fills the home and info fields that the first
 * and last tests use, so it must run before them.
 */
package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.info.ActivityInfoSpecial;
import com.vallero.jjzx.ui.activity.search.ActivityWorld;
import com.vallero.jjzx.ui.fragment.FragmentInfomation;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The info tab of ActivityHome (FragmentInfomation and its list tabs). */
public class InfoTabsJobTest extends FeedTest {

    private ActivityHome home;
    private View info;

    private void openInfoTab() {
        home = start(ActivityHome.class, new Intent());
        // The second button of the bottom menu opens the info tab.
        click(((ViewGroup) home.findViewById(R.id.hmv_menu)).getChildAt(1));
        info = fragment(home, FragmentInfomation.class).getView();
    }

    @Test
    public void eachTabListsItsTypeAndARowOpensTheArticle() {
        openInfoTab();
        click(info.findViewById(R.id.iv_ad));
        assertEquals(backend.getBaseUrl() + "/jjzx/jjzx-wx/html/coll_info_in.html?id=a04",
                started(home, ActivityCollegesShow.class).getStringExtra("COLLEGESURL"));

        assertEquals(Arrays.asList("洪都航空职业学院招生宣讲会", "滨江外国语学院小语种专业介绍", "暑期志愿填报公益讲座报名"), titles(page(info, 0)));
        assertEquals(Arrays.asList("南川医科大学校园开放日报名开启", "考前一个月的复习节奏", "数学压轴题的常见思路"), titles(page(info, 1)));
        assertEquals(Arrays.asList("语文作文素材的积累方法", "艺术类专业校考时间汇总"), titles(page(info, 2)));
        // The fourth page's titles are read only after its tab is chosen.
        tap(info, "高考课堂");
        assertEquals(Arrays.asList("访谈：青山农业大学的现代农业实验班", "什么是平行志愿", "位次与分数：填报志愿看哪个"), titles(page(info, 3)));

        tap(page(info, 1), "考前一个月的复习节奏");
        assertEquals("a10", started(home, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
        tap(page(info, 0), "滨江外国语学院小语种专业介绍");
        assertEquals("a22", started(home, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
    }

    @Test
    public void worldTabsListTheirTypesAndASubjectRowOpensTheSpecialTopic() {
        // ActivityWorld is reached through the home feed's 录取查询 action.
        ActivityHome home = start(ActivityHome.class, new Intent());
        tap(home.findViewById(R.id.fl_fragment), "录取查询");
        ActivityWorld world = next(home, ActivityWorld.class);
        View notices = page(world.findViewById(R.id.pager), 0);
        View baike = page(world.findViewById(R.id.pager), 1);
        assertEquals(Arrays.asList("高考成绩查询时间及方式公告", "高考期间考点周边交通安排公告", "关于做好普通高校招生考试报名工作的通知"), titles(notices));
        assertEquals(Arrays.asList("什么是平行志愿", "位次与分数：填报志愿看哪个", "批次线、投档线与录取线的区别"), titles(baike));

        tap(baike, "批次线、投档线与录取线的区别");
        Intent special = started(world, ActivityInfoSpecial.class);
        // A baike row passes its subject's id and name along with the article id.
        assertEquals("s2", special.getStringExtra("SUBJECT_ID"));
        assertEquals("志愿填报专题", special.getStringExtra("SUBJECT_NAME"));
        assertEquals("a16", special.getStringExtra("INFODETAILID"));
    }

    @Test
    public void tabsRefreshAndStopLoadingAfterTheLastPage() {
        openInfoTab();
        // The same pull sequence runs on the first two tabs.
        for (int i = 0; i < 2; i++) {
            List<String> first = titles(page(info, i));
            // true pulls to refresh and false loads more; a refresh leaves the same first page.
            assertTrue(pull(page(info, i), true));
            assertEquals(first, titles(page(info, i)));
            assertTrue(pull(page(info, i), false));
            // The one further page leaves the titles read here unchanged.
            assertEquals(first, titles(page(info, i)));
            assertFalse("no more after the last page", pull(page(info, i), false));
            assertTrue(pull(page(info, i), true));
            // Refreshing resets the end, so loading more works again.
            assertTrue("a refresh loads again", pull(page(info, i), false));
        }
    }
}
