/*
 * Robolectric tests for the schools tab and the college screens, always started from ActivityHome.
 * Most tests reach the tab through schoolsTab, read the shown texts and titles, then follow each
 * launched activity with next and check its rows or the URL its detail web view loads. The
 * district picker is started for a result, so pickDistrict launches it by hand, passes its result
 * back with receiveResult and then idles.
 */
package com.vallero.jjzx.ui.activity.scholl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.fragment.FragmentSchool;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The schools tab, the college lists and detail, the recommended colleges; on a screen tall enough
 * that the whole lists the tests read are laid out at once.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CollegeJobTest extends AppTest {

    /**
     * Clicks the child at index 2 of hmv_menu, which these tests take to be the schools tab; if
     * the menu order changes, every test that calls this breaks.
     */
    private static View schoolsTab() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        click(((ViewGroup) home.findViewById(R.id.hmv_menu)).getChildAt(2));
        return home.findViewById(R.id.main_list);
    }

    @Test
    public void schoolsTabShowsBannersCollegeAdsAndDistricts() {
        View tab = schoolsTab();
        List<String> shown = texts(tab);
        assertEquals(Arrays.asList("江城理工大学", "赣北师范学院", "南川医科大学", "东湖财经大学"), titles(tab));
        assertTrue(shown.containsAll(Arrays.asList("南昌市", "九江市", "赣州市", "上饶市", "省外")));
        assertFalse(shown.contains("未分区"));
        // what came is kept in the local cache
        Realm realm = Realm.getDefaultInstance();
        assertEquals(2, realm.where(BannerAdsBean.class).findAll().size());
        assertEquals(4, realm.where(CollegeAd.class).findAll().size());
        assertEquals(6, realm.where(Zone.class).findAll().size());
        // a banner opens its page
        tab.findViewById(R.id.ad_view_pager).findViewById(R.id.iv_ad).performClick();
        Intent page = started((Activity) tab.getContext(), ActivityCollegesShow.class);
        assertTrue(Arrays.asList("走进江城理工大学", "院校开放日").contains(page.getStringExtra("COLLEGESTITLE")));
    }

    @Test
    public void districtListPagesRefreshesPicksAnotherDistrictAndOpensDetail() {
        View tab = schoolsTab();
        Activity home = (Activity) tab.getContext();
        tap(tab, "南昌市");
        ActivityCollegeList list = next(home, ActivityCollegeList.class);
        View rows = list.findViewById(R.id.list_collect), refresh = list.findViewById(R.id.refreshLayout);
        List<String> nanchang = Arrays.asList("江城理工大学", "南川医科大学", "洪都航空职业学院");
        assertEquals(nanchang, titles(rows));
        // After each pull the rows must still be exactly these three titles, so neither pull may
        // add duplicates or drop rows.
        pull(refresh, true);
        assertEquals(nanchang, titles(rows));
        pull(refresh, false);   // the next page is empty: nothing more
        assertEquals(nanchang, titles(rows));

        pickDistrict(list, "九江市");
        assertEquals(Arrays.asList("赣北师范学院"), titles(rows));
        pickDistrict(list, "未分区");   // a district with no colleges
        assertTrue(titles(rows).isEmpty());
        // Switches back from the empty district so the row tapped next exists.
        pickDistrict(list, "九江市");

        tap(rows, "赣北师范学院");
        ActivityCollegeDetail detail = next(list, ActivityCollegeDetail.class);
        // The detail URL carries the college id and name as query parameters; c2 belongs to
        // 赣北师范学院.
        assertTrue(loaded(detail, R.id.webview).endsWith("/jjzx-wx/html/volunteer_in.html?id=c2&name=赣北师范学院"));
    }

    private static void pickDistrict(ActivityCollegeList list, String name) {
        list.findViewById(R.id.rl_right).performClick();
        // The picker is only recorded as started for a result, so the test starts it from the
        // recorded intent and returns its result code and data to the list; idle then lets the
        // list reload before the caller reads titles.
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        ActivityDistList dists = start(ActivityDistList.class, pick.intent);
        tap(dists.findViewById(R.id.list), name);
        // A tap on a district must also close the picker.
        assertTrue(dists.isFinishing());
        shadowOf(list).receiveResult(pick.intent, shadowOf(dists).getResultCode(), shadowOf(dists).getResultIntent());
        idle();
    }

    @Test
    public void searchingANameListsTheMatches() {
        View tab = schoolsTab();
        ((EditText) tab.findViewById(R.id.edit_search)).setText(" 大学 ");
        tab.findViewById(R.id.text_search).performClick();
        ActivityCollegeList list = next((Activity) tab.getContext(), ActivityCollegeList.class);
        assertEquals(Arrays.asList("江城理工大学", "南川医科大学", "东湖财经大学", "青山农业大学"), titles(list.findViewById(R.id.list_collect)));
    }

    @Test
    public void recommendedCollegesFromTheHomeFeedPageUntilNoMore() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        // see_more on the home feed opens the recommended list, which must end up holding all
        // eight colleges in this order.
        home.findViewById(R.id.see_more).performClick();
        ActivityRecommendList list = next(home, ActivityRecommendList.class);
        View rows = list.findViewById(R.id.list_collect);
        List<String> all = Arrays.asList("江城理工大学", "赣北师范学院", "南川医科大学", "东湖财经大学", "青山农业大学",
                "滨江外国语学院", "庐山艺术学院", "洪都航空职业学院");
        assertEquals(all, titles(rows));
        pull(list.findViewById(R.id.refreshLayout), false);
        assertEquals(all, titles(rows));
        tap(rows, "滨江外国语学院");
        // 滨江外国语学院 is sixth in the list, and its detail URL carries id c6.
        assertTrue(loaded(next(list, ActivityCollegeDetail.class), R.id.webview).contains("volunteer_in.html?id=c6&"));
    }

    // ---- branches

    @Test
    public void emptySearchIsRefusedAndSeeMoreListsAll() {
        View tab = schoolsTab();
        Activity home = (Activity) tab.getContext();
        assertFalse(tab.findViewById(R.id.text_search).isEnabled());   // nothing typed yet

        tap(tab, "更多");
        ActivityCollegeList every = next(home, ActivityCollegeList.class);
        // 更多 lists every college; 8 is also the length of the recommended list.
        assertEquals(8, titles(every.findViewById(R.id.list_collect)).size());
    }

    @Test
    public void districtsThatNoLongerComeLeaveNoLabelsBehind() {
        View tab = schoolsTab();
        // Calls showZones with an empty list, as if a later response had no districts; the labels
        // from the first load must go.
        fragment((ActivityHome) tab.getContext(), FragmentSchool.class).showZones(Collections.<Zone>emptyList());
        idle();
        assertFalse(texts(tab).contains("南昌市"));
    }
}
