/*
 * Runs the score and admission queries as a user would, through ActivityAM and ActivityAD. It
 * covers the rows for bound examinees, the self query whose exam-type spinner chooses a web query
 * page, the form lookup built from consult types that ActivityMain stores, and booking, which
 * leads to binding a new examinee. The helpers are chained in a fixed order: sign in or start the
 * app first, then open the screen, then switch tabs and pick spinner items before clicking a
 * button. backend.state() is read to confirm that a binding reached the backend and not only the
 * screen.
 */
package com.vallero.jjzx.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.data.api.result.ExamUrlBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityExamQueryDetail;
import com.vallero.jjzx.ui.activity.home.ActivityMain;
import com.vallero.jjzx.ui.activity.home.FeedTest;
import com.vallero.jjzx.ui.activity.score.ScoreDetailActivity;
import com.vallero.jjzx.ui.activity.usercent.ActivityBindUser;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;
import com.vallero.jjzx.ui.activity.usercent.ActivityNewBind;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Score query, admission query, form lookup and booking, from the screens that the home
 * feed's score and admission actions open (ActivityAM, ActivityAD, started with the intent that
 * FragmentHome.onAction passes).
 */
public class QueryJobTest extends FeedTest {

    /** Signs in as the login screen does. The demo account 13800000001 has two bound examinees,
     *  13800000002 none. */
    private static void signIn(String account, String password) {
        // logIn fills in and submits a freshly started login screen, so screens started after it
        // show the account's examinees.
        logIn(start(ActivityLogin.class, new Intent()), account, password);
    }

    private static void signIn() {
        signIn("13800000001", "demo1234");
    }

    /** Opens the spinner's list and picks the item shown with this text. */
    private static void pick(View spinner, String text) {
        // The click opens the spinner's popup, and the latest ListPopupWindow the application
        // knows of is taken to be that popup, so no other popup may open in between.
        click(spinner);
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        ListView list = popup.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the adapter's items must be the shown strings
            // themselves. A text that is not found ends in the AssertionError below.
            if (text.equals(list.getAdapter().getItem(i))) {
                popup.performItemClick(i);
                // idle lets the selection take effect before the caller clicks a button.
                idle();
                return;
            }
        }
        throw new AssertionError("not in the spinner: " + text);
    }

    /** The query page the screen opened: its title and the address it loaded. */
    private void assertQueryPage(Activity from, String title, String path) {
        ActivityExamQueryDetail page = next(from, ActivityExamQueryDetail.class);
        // The title is checked twice: once as the cremark of the ExamUrlBean passed in PUSHDATA,
        // and once as text on the page.
        assertEquals(title, ((ExamUrlBean) page.getIntent().getSerializableExtra("PUSHDATA")).getCremark());
        assertTrue(texts(page).contains(title));
        // The loaded address must equal the base URL plus the path exactly, so no query string may
        // be added.
        assertEquals(backend.getBaseUrl() + path, loaded(page, R.id.webview));
    }

    private JsonArray bindings(String userId) {
        // Reads the backend's stored bindings for a user id, giving the count the backend holds
        // rather than the rows on screen.
        return backend.state().getAsJsonObject("bindings").getAsJsonArray(userId);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void scoreQuery_boundExamineesResultWithSubjectDetail_andTheExamLinks() {
        signIn();
        ActivityAM am = start(ActivityAM.class, new Intent());
        View page = am.findViewById(R.id.fl_fragment);
        // Each bound examinee contributes four texts in order (name, ID number, exam number,
        // button), and the self-query link comes last.
        assertEquals(Arrays.asList("林小雨", "360102200705010011", "25360101001", "查询成绩",
                "陈子航", "360104200703030038", "25360101003", "查询成绩", "自主查询"), texts(page));

        // findViewById returns the first matching view, which belongs to the first row.
        click(page.findViewById(R.id.btn_search_score));   // 林小雨's row
        ActivityScoreDetail detail = next(am, ActivityScoreDetail.class);
        List<String> shown = texts(detail);
        assertTrue(shown.containsAll(Arrays.asList("考生号", "25360101001", "语文", "118", "理科综合", "235", "总分", "620")));
        assertTrue(shown.contains("江城理工大学"));       // recommended colleges within reach of 620
        // The Chinese subject row starts collapsed, so its part scores are absent until it is
        // tapped.
        assertFalse(shown.contains("作文： 49"));
        tap(detail.getWindow().getDecorView(), "语文");
        // Idling the main looper for a second lets any delayed expansion finish before the part
        // scores are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(detail).containsAll(Arrays.asList("现代文阅读： 30", "古诗文阅读： 27", "语言运用： 12", "作文： 49")));

        tap(page, "自主查询");
        // The spinner choice decides which query page the button opens: here xk_score.htm, where
        // the default gives gk_score.htm.
        pick(page.findViewById(R.id.exam_type), "学业水平考试成绩查询");
        click(page.findViewById(R.id.btn_search_score));
        assertQueryPage(am, "学业水平考试成绩查询", "/jjzx/wechat/query/xk_score.htm");
    }

    @Test
    public void admissionQuery_boundExamineesAdmissionDetail_andTheOtherLinks() {
        signIn();
        ActivityAD ad = start(ActivityAD.class, new Intent());
        View page = ad.findViewById(R.id.fl_fragment);
        assertEquals(Arrays.asList("林小雨", "360102200705010011", "25360101001", "查询录取",
                "陈子航", "360104200703030038", "25360101003", "查询录取", "自主查询"), texts(page));

        click(page.findViewById(R.id.btn_search_lq));      // 林小雨's row
        // The admission detail shows label and value pairs in this exact order, taken from the
        // first examinee's record.
        assertEquals(Arrays.asList("高考录取结果", "姓名", "林小雨", "考生号", "25360101001", "录取院校", "江城理工大学",
                "录取专业", "计算机科学与技术", "批次", "本科一批", "科类", "理工", "录取状态", "已录取", "录取时间", "2025-07-18"),
                texts(next(ad, ActivityAdDetail.class)));

        tap(page, "自主查询");
        // 自主查询 on the admission screen starts another ActivityAD, and the rest of the test works
        // on that new instance's fragment.
        ActivityAD self = next(ad, ActivityAD.class);
        page = self.findViewById(R.id.fl_fragment);
        // With no type picked, the spinner's default opens the gk_score.htm page.
        click(page.findViewById(R.id.btn_search_score));
        assertQueryPage(self, "普通高考成绩查询", "/jjzx/wechat/query/gk_score.htm");
        // The 其他录取查询 tab has its own button, btn_search_otherscore, next to a spinner with the
        // same exam_type id.
        tap(page, "其他录取查询");
        pick(page.findViewById(R.id.exam_type), "学业水平考试成绩查询");
        click(page.findViewById(R.id.btn_search_otherscore));
        assertQueryPage(self, "学业水平考试成绩查询", "/jjzx/wechat/query/xk_score.htm");
    }

    /** Starts the app; ActivityMain stores the consult types (their answers come on the main looper). */
    private static void appStarted() throws InterruptedException {
        start(ActivityMain.class, new Intent());
        // Waits until at least three consult types are in Realm, because they arrive on the main
        // looper and the form tab builds its type choices from them.
        waitFor("consult types", () -> Realm.getDefaultInstance().where(ConsultTypeBean.class).findAll().size() >= 3);
    }

    /** The form lookup tab of the self query, with the form of this type shown. */
    private static View form(ActivityAM am, String type) {
        View page = am.findViewById(R.id.fl_fragment);
        tap(page, "其他成绩查询");
        // Picking a type builds that type's input fields inside ad_rootcontainer.
        pick(page.findViewById(R.id.ad_type), type);
        return page;
    }

    @Test
    public void formLookup_storedTypesGiveTheBackendsForm_andTheResultShows() throws Exception {
        appStarted();
        ActivityAM am = start(ActivityAM.class, new Intent());
        View page = form(am, "普通高考成绩查询");
        List<String> shown = texts(page.findViewById(R.id.ad_rootcontainer));
        assertTrue(shown.containsAll(Arrays.asList("考生号", "身份证号后六位")));
        // Exactly two labels means the form holds only this type's two fields, whose inputs are
        // found by their tags ksh and sfzh.
        assertEquals(2, shown.size());
        ((EditText) page.findViewWithTag("ksh")).setText("25360101001");
        ((EditText) page.findViewWithTag("sfzh")).setText("010011");
        // The result opens in the score package's ScoreDetailActivity, titled with the type's
        // name.
        click(page.findViewById(R.id.btn_search_otherad));
        ScoreDetailActivity result = next(am, ScoreDetailActivity.class);
        assertEquals("普通高考成绩查询", result.getTitle().toString());
        assertTrue(texts(result).containsAll(Arrays.asList("姓名", "林小雨", "语文", "118", "总分", "620")));
    }

    @Test
    public void booking_bannerAndButtonLeadToBindingAnExaminee() {
        signIn();
        ActivityAM am = start(ActivityAM.class, new Intent());
        View page = am.findViewById(R.id.fl_fragment);
        tap(page, "自主查询");
        tap(page, "立即预约");
        View order = page.findViewById(R.id.btn_order_score);
        View banner = ((View) order.getParent()).findViewById(R.id.ad_view_pager);
        click(banner.getTouchables().get(0));
        Intent shown = started(am, ActivityCollegesShow.class);
        // Either banner may be current, so the expected URL is chosen by its title. An unknown
        // title maps to none and fails the check.
        String path = "成绩查询须知".equals(shown.getStringExtra("COLLEGESTITLE")) ? "/jjzx/jjzx-wx/html/coll_info_in.html?id=a17"
                : "录取进度早知道".equals(shown.getStringExtra("COLLEGESTITLE")) ? "/jjzx/wechat/gkfw/rili.htm" : "none";
        assertEquals(backend.getBaseUrl() + path, shown.getStringExtra("COLLEGESURL"));

        click(order);
        ActivityNewBind bind = next(am, ActivityNewBind.class);
        // FROMORDER tells the bind screen that it was reached from booking.
        assertTrue(bind.getIntent().getBooleanExtra("FROMORDER", false));
        type(bind, R.id.edit_exam, "25360101002");
        type(bind, R.id.edit_id, "360103200708120028");
        click(bind, R.id.btn_bind);
        // User 1 had two bindings, so the new examinee makes three, and the bind list then shows
        // 周安然.
        assertEquals(3, bindings("1").size());
        assertTrue(texts(next(bind, ActivityBindUser.class)).contains("姓名：周安然"));
    }

    // ---------------------------------------------------------------- branches

    @Test
    public void signedOutOrWithoutExamineesTheSelfQueryShows_andBookingLeadsToBinding() {
        ActivityAM am = start(ActivityAM.class, new Intent());
        View page = am.findViewById(R.id.fl_fragment);
        // Signed out, neither screen has its bound-examinee list, so findViewById returns null.
        assertNull(page.findViewById(R.id.list_bind));
        assertNull(start(ActivityAD.class, new Intent()).findViewById(R.id.list_lq_bind));

        // The second demo account is signed in but has no examinees, and the list is absent in the
        // same way.
        signIn("13800000002", "demo5678");
        am = start(ActivityAM.class, new Intent());
        page = am.findViewById(R.id.fl_fragment);
        assertNull(page.findViewById(R.id.list_bind));
        tap(page, "立即预约");
        // Booking still leads to ActivityNewBind when no examinee is bound.
        click(page.findViewById(R.id.btn_order_score));
        started(am, ActivityNewBind.class);
        assertNull(start(ActivityAD.class, new Intent()).findViewById(R.id.list_lq_bind));
    }

    @Test
    public void theFormRefusesAnEmptyRequiredFieldOrNoType() throws Exception {
        appStarted();
        ActivityAM am = start(ActivityAM.class, new Intent());
        View page = am.findViewById(R.id.fl_fragment);
        tap(page, "其他成绩查询");
        // With no type chosen, the click only shows the toast.
        click(page.findViewById(R.id.btn_search_otherad));
        assertEquals("请输入查询信息", toast());

        // form works on the same fragment view as page, so the tag lookup below finds the new
        // type's fields. With only ksh filled, the missing name blocks the lookup and no screen is
        // started.
        form(am, "学业水平考试成绩查询");
        ((EditText) page.findViewWithTag("ksh")).setText("25360101001");
        click(page.findViewById(R.id.btn_search_otherad));
        assertEquals("请填写姓名", toast());
        assertNull(shadowOf(am).getNextStartedActivity());
    }
}
