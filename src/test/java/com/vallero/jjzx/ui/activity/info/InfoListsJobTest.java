/*
 * Drives the info screens from the home feed: the reform list, the express tabs whose names come
 * from the backend, and the special-topic screen. Each test checks the rows a screen shows and the
 * extras each tap passes to the next screen. Rows are read through the titles and texts helpers,
 * so the assertions depend on the backend's seeded articles and their order. The last test runs
 * one pull sequence over three different list roots to show they share the same paging and refresh
 * rule.
 */
package com.vallero.jjzx.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.activity.home.FeedTest;

import org.junit.Test;

import java.util.Arrays;

/** The lists of the info package: gaokao reform, gaokao express tabs, special topics. */
public class InfoListsJobTest extends FeedTest {

    @Test
    public void reformListsItsNewsAndASubjectRowOpensTheSpecialTopic() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        // The feed's 高考公告 entry opens the reform list.
        tap(home.findViewById(R.id.fl_fragment), "高考公告");
        ActivityRecruitInfo reform = next(home, ActivityRecruitInfo.class);
        View list = reform.findViewById(R.id.list);
        assertEquals(Arrays.asList("新高考“3+1+2”选科模式解读", "综合评价招生政策问答", "学长经验：如何平衡选科与兴趣"), titles(list));
        click(reform.findViewById(R.id.iv_ad));
        // The show screen receives the backend base URL plus the coll_info_in page with the ad's
        // article id, so any change to either part breaks this equality.
        assertEquals(backend.getBaseUrl() + "/jjzx/jjzx-wx/html/coll_info_in.html?id=a04",
                started(reform, ActivityCollegesShow.class).getStringExtra("COLLEGESURL"));
        tap(list, "学长经验：如何平衡选科与兴趣");
        assertEquals("a20", started(reform, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));

        // The third row opened the detail screen with id a20. The first row belongs to a subject,
        // so it opens the special-topic screen instead, whose list holds only that subject's two
        // articles.
        tap(list, "新高考“3+1+2”选科模式解读");
        ActivityInfoSpecial special = next(reform, ActivityInfoSpecial.class);
        assertEquals("新高考改革专题", special.getTitle().toString());
        assertTrue(texts(special).containsAll(Arrays.asList("新高考改革专题", "政策解读")));
        assertEquals(Arrays.asList("新高考“3+1+2”选科模式解读", "综合评价招生政策问答"), titles(special.findViewById(R.id.list)));
        tap(special.findViewById(R.id.list), "综合评价招生政策问答");
        assertEquals("a05", started(special, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
    }

    @Test
    public void gaokaoExpressTabsComeFromTheBackendAndEachLists() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        tapMore(home.findViewById(R.id.fl_fragment), "高考直通车");
        ActivityGaokaoFt ft = next(home, ActivityGaokaoFt.class);
        View tabs = ft.findViewById(R.id.pager);
        assertEquals(Arrays.asList("高考资讯", "填报指南", "备考经验"), texts(ft.findViewById(R.id.indicator)));
        assertEquals(Arrays.asList("高考成绩查询时间及方式公告", "今年高考报名人数再创新高", "江城理工大学发布本年度招生章程"), titles(page(tabs, 0)));
        // Pages are addressed by index in indicator order, so the third tab, 备考经验, is page 2.
        tap(ft.findViewById(R.id.indicator), "备考经验");
        assertEquals(Arrays.asList("考前一个月的复习节奏", "学长经验：如何平衡选科与兴趣", "语文作文素材的积累方法"), titles(page(tabs, 2)));

        tap(page(tabs, 0), "今年高考报名人数再创新高");
        assertEquals("a18", started(ft, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
        // A subject row in the second tab passes SUBJECT_ID to the special screen, while an
        // article row in the first tab passed INFODETAILID to the detail screen.
        tap(page(tabs, 1), "志愿填报五步法");
        assertEquals("s2", started(ft, ActivityInfoSpecial.class).getStringExtra("SUBJECT_ID"));
    }

    @Test
    public void listsRefreshAndStopLoadingAfterTheLastPage() {
        // The express screen is started directly, without the feed, and only its first page is
        // used below.
        View tabs = start(ActivityGaokaoFt.class, new Intent()).findViewById(R.id.pager);
        // Each root is either a whole window or a pager page, and pull finds the list inside it.
        // The special screen is given its subject name, subject id and article id as extras.
        for (View root : Arrays.asList(
                start(ActivityRecruitInfo.class, new Intent()).getWindow().getDecorView(),
                page(tabs, 0),
                start(ActivityInfoSpecial.class, new Intent().putExtra("SUBJECT_NAME", "志愿填报专题")
                        .putExtra("SUBJECT_ID", "s2").putExtra("INFODETAILID", "a16")).getWindow().getDecorView())) {
            // The sequence is the same for every root. A first load-more returns true but adds no
            // rows, and a second returns false because the last page was reached. A refresh
            // returns true and leaves the rows unchanged, and loading more is allowed again
            // afterwards, so a refresh resets the end-of-list state.
            java.util.List<String> first = titles(root);
            assertTrue(pull(root, false));
            assertEquals(first, titles(root));
            assertFalse("no more after the last page", pull(root, false));
            assertTrue(pull(root, true));
            assertEquals(first, titles(root));
            assertTrue("a refresh loads again", pull(root, false));
        }
    }
}
