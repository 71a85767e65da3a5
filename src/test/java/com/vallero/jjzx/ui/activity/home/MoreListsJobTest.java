/*
 * Drives the three "more" list screens that the home feed opens. Each list is reached through
 * more(), which starts ActivityHome, taps the named section inside the fragment container and
 * takes the activity that tap started. The first three tests check the screen title and the listed
 * titles in order, then check that tapping a row starts the right detail screen with that row's id
 * or page. The last test starts each list screen directly and checks how paging and refresh behave
 * on the data the backend serves.
 */
package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The "more" lists that FragmentHome opens: dynamics, recommended ads, college eye. */
public class MoreListsJobTest extends FeedTest {

    /**
     * Each call starts a new ActivityHome, so no home-screen state carries over between tests. The
     * result is the screen started by tapping the section's more link in R.id.fl_fragment.
     */
    private <T extends Activity> T more(String section, Class<T> type) {
        ActivityHome home = start(ActivityHome.class, new Intent());
        tapMore(home.findViewById(R.id.fl_fragment), section);
        return next(home, type);
    }

    @Test
    public void dynamicsListRecruitmentNewsAndOpenTheArticle() {
        ActivityDynamicMore more = more("招生动态", ActivityDynamicMore.class);
        assertEquals("招生动态", more.getTitle().toString());
        assertEquals(Arrays.asList("江城理工大学发布本年度招生章程", "赣北师范学院新增两个本科专业", "南川医科大学校园开放日报名开启"),
                titles(more.findViewById(R.id.list)));
        tap(more.findViewById(R.id.list), "赣北师范学院新增两个本科专业");
        // The tapped row is the second one listed, and the started intent must carry its article
        // id, a02, under INFODETAILID.
        assertEquals("a02", started(more, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
    }

    @Test
    public void recommendedListsTheAdsOfItsSlotAndOpensOne() {
        ActivityGuanggaoMore more = more("高校点播", ActivityGuanggaoMore.class);
        assertEquals("高校点播", more.getTitle().toString());
        assertEquals(Arrays.asList("滨江外国语学院小语种专业介绍", "庐山艺术学院开放校园参观"), titles(more.findViewById(R.id.list)));
        tap(more.findViewById(R.id.list), "庐山艺术学院开放校园参观");
        // Only the two ads of this slot are listed. The tapped second ad opens article a23 through
        // the same detail screen the news list uses.
        assertEquals("a23", started(more, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
    }

    @Test
    public void collegeEyeListsTheEyesAndOpensTheirPage() {
        ActivityCollegeEyeMore more = more("高校资讯", ActivityCollegeEyeMore.class);
        assertEquals(Arrays.asList("江城理工大学 · 图书馆全景", "南川医科大学 · 临床技能中心", "东湖财经大学 · 金融实验室", "庐山艺术学院 · 设计工坊"),
                titles(more.findViewById(R.id.list)));
        tap(more.findViewById(R.id.list), "东湖财经大学 · 金融实验室");
        // College-eye rows open ActivityLineDetail instead of the article screen. They pass a
        // TimeLine parcel whose URL is the backend's base URL plus the volunteer page with the
        // row's id, c4, as query.
        TimeLine page = started(more, ActivityLineDetail.class).getParcelableExtra("LINEDETAIL");
        assertEquals(backend.getBaseUrl() + "/jjzx-wx/html/volunteer_in.html?id=c4", page.getUrl());
    }

    @Test
    public void moreListsRefreshAndStopLoadingAfterTheLastPage() {
        // Each list screen is started on its own, so the loop does not depend on the home feed.
        // Dynamics gets INFOLISTTYPE 0, the ads list gets 1, and the college-eye list gets no
        // extra.
        for (Activity more : Arrays.asList(
                start(ActivityDynamicMore.class, new Intent().putExtra("INFOLISTTYPE", 0)),
                start(ActivityGuanggaoMore.class, new Intent().putExtra("INFOLISTTYPE", 1)),
                start(ActivityCollegeEyeMore.class, new Intent()))) {
            View root = more.getWindow().getDecorView();
            List<String> first = titles(root);
            // This sequence fixes the paging rule, reading pull(root, false) as load-more and
            // pull(root, true) as refresh. The first load-more succeeds without changing the
            // titles, so one page already holds all the data, and the second reports nothing more.
            // A refresh reloads the same first page and resets paging, so a load-more succeeds
            // again.
            assertTrue(pull(root, false));
            assertEquals(first, titles(root));
            assertFalse(more + " has no more after the last page", pull(root, false));
            assertTrue(pull(root, true));
            assertEquals(first, titles(root));
            assertTrue(more + " loads again after a refresh", pull(root, false));
        }
    }
}
