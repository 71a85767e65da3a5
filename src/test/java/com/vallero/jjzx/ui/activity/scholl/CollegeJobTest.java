package com.vallero.jjzx.ui.activity.scholl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityHome;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 14: the schools tab, the college lists and detail, the recommended colleges. */
@Config(qualifiers = "w400dp-h2000dp")
public class CollegeJobTest extends AppTest {

    /** The texts a view shows, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && !(v instanceof EditText)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    /** Taps the row, label or title that shows this text. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Drags a refresh layout's content by dy pixels (down > 0 refreshes, up < 0 loads more). */
    static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {400, 400 + dy / 4, 400 + dy / 2, 400 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, ys[3], 0));
        idle();
    }

    static View schoolsTab() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        ((ViewGroup) home.findViewById(R.id.hmv_menu)).getChildAt(2).performClick();
        idle();
        return home.findViewById(R.id.main_list);
    }

    static String loaded(Activity detail) {
        return shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The college names a list shows, in order. */
    static List<String> colleges(View v) {
        List<String> out = new ArrayList<>();
        if (v.getId() == R.id.dynamic_titile) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(colleges(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void schoolsTabShowsBannersCollegeAdsAndDistricts() {
        View tab = schoolsTab();
        List<String> shown = texts(tab);
        assertEquals(Arrays.asList("江城理工大学", "赣北师范学院", "南川医科大学", "东湖财经大学"), colleges(tab));
        assertTrue(shown.containsAll(Arrays.asList("南昌市", "九江市", "赣州市", "上饶市", "省外")));
        assertFalse(shown.contains("未分区"));
        // what came is kept in the local cache
        Realm realm = Realm.getDefaultInstance();
        assertEquals(2, realm.where(BannerAdsBean.class).findAll().size());
        assertEquals(4, realm.where(CollegeAd.class).findAll().size());
        assertEquals(6, realm.where(Zone.class).findAll().size());
        // a banner opens its page
        tab.findViewById(R.id.ad_view_pager).findViewById(R.id.iv_ad).performClick();
        Intent page = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(ActivityCollegesShow.class.getName(), page.getComponent().getClassName());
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
        assertEquals(nanchang, colleges(rows));
        pull(refresh, 600);
        assertEquals(nanchang, colleges(rows));
        pull(refresh, -600);   // the next page is empty: nothing more
        assertEquals(nanchang, colleges(rows));

        list.findViewById(R.id.rl_right).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        ActivityDistList dists = start(ActivityDistList.class, pick.intent);
        tap(dists.findViewById(R.id.list), "九江市");
        assertTrue(dists.isFinishing());
        shadowOf(list).receiveResult(pick.intent, shadowOf(dists).getResultCode(), shadowOf(dists).getResultIntent());
        idle();
        assertEquals(Arrays.asList("赣北师范学院"), colleges(rows));

        tap(rows, "赣北师范学院");
        ActivityCollegeDetail detail = next(list, ActivityCollegeDetail.class);
        assertTrue(loaded(detail).endsWith("/jjzx-wx/html/volunteer_in.html?id=c2&name=赣北师范学院"));
    }

    @Test
    public void searchingANameListsTheMatches() {
        View tab = schoolsTab();
        ((EditText) tab.findViewById(R.id.edit_search)).setText(" 大学 ");
        tab.findViewById(R.id.text_search).performClick();
        ActivityCollegeList list = next((Activity) tab.getContext(), ActivityCollegeList.class);
        assertEquals(Arrays.asList("江城理工大学", "南川医科大学", "东湖财经大学", "青山农业大学"), colleges(list.findViewById(R.id.list_collect)));
    }

    @Test
    public void recommendedCollegesFromTheHomeFeedPageUntilNoMore() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        home.findViewById(R.id.see_more).performClick();
        ActivityRecommendList list = next(home, ActivityRecommendList.class);
        View rows = list.findViewById(R.id.list_collect);
        List<String> all = Arrays.asList("江城理工大学", "赣北师范学院", "南川医科大学", "东湖财经大学", "青山农业大学",
                "滨江外国语学院", "庐山艺术学院", "洪都航空职业学院");
        assertEquals(all, colleges(rows));
        pull(list.findViewById(R.id.refreshLayout), -600);
        assertEquals(all, colleges(rows));
        tap(rows, "滨江外国语学院");
        assertTrue(loaded(next(list, ActivityCollegeDetail.class)).contains("volunteer_in.html?id=c6&"));
    }

    // ---- branches

    @Test
    public void emptySearchIsRefusedANameWithNoMatchListsNothingAndSeeMoreListsAll() {
        View tab = schoolsTab();
        Activity home = (Activity) tab.getContext();
        assertFalse(tab.findViewById(R.id.text_search).isEnabled());   // nothing typed yet
        ((EditText) tab.findViewById(R.id.edit_search)).setText("清华");
        tab.findViewById(R.id.text_search).performClick();
        ActivityCollegeList none = next(home, ActivityCollegeList.class);
        assertTrue(colleges(none.findViewById(R.id.list_collect)).isEmpty());

        tap(tab, "更多");
        ActivityCollegeList every = next(home, ActivityCollegeList.class);
        assertEquals(8, colleges(every.findViewById(R.id.list_collect)).size());
    }
}
