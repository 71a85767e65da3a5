/*
 * Walks through the personal-centre entries of the home screen's fourth tab, each opened through
 * open(). It checks what each screen lists and what reaches the backend: user info, favourites,
 * paged messages, examinee binding with its delete and appoint controls, feedback and settings.
 * personalTab must run first because it sets home; when asked to sign in, it logs in as the first
 * demo account, whose bindings are what bindings() reads. The tall-screen qualifier keeps every
 * row laid out, so indexes into the lists from all() are stable.
 */
package com.vallero.jjzx.ui.activity.usercent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The personal centre: user info, favourites, messages, bound examinees, feedback, settings; on a
 * screen tall enough that the whole lists the tests read are laid out at once.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class PersonalCentreJobTest extends AppTest {
    /**
     * Set by personalTab, and the home screen on which open clicks entries.
     */
    private ActivityHome home;

    /** The app's personal tab (the fourth entry of ActivityHome's menu), signed in or not. */
    private void personalTab(boolean signIn) {
        home = start(ActivityHome.class, new Intent());
        click(((ViewGroup) home.findViewById(R.id.hmv_menu)).getChildAt(3));
        // Signed out, the tab is left as it is.
        if (!signIn) return;
        click(home, R.id.text_login);
        logIn(next(home, ActivityLogin.class), "13800000001", "demo1234");
        // The logout entry becoming visible confirms the login took effect before the test goes
        // on.
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_logout).getVisibility());
    }

    /** Opens an entry of the personal tab. */
    private <T extends Activity> T open(int entry, Class<T> type) {
        // entry is a view id on the home screen. The started screen is taken as type T, which is
        // the login screen for some entries when signed out.
        click(home, entry);
        return next(home, type);
    }

    private JsonArray bindings() {
        return backend.state().getAsJsonObject("bindings").getAsJsonArray("1");
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void userInfoShowsTheSignedInUser() {
        personalTab(true);
        ActivityUserInfo info = open(R.id.layout_myinfo, ActivityUserInfo.class);
        // Values come in layout order from every R.id.value view on the screen.
        assertEquals(Arrays.asList("演示用户", "城南中学", "高三(2)班", "25360101001", "250101001"), texts(info, R.id.value));
    }

    @Test
    public void favouritesListedAndARowOpensTheArticle() {
        personalTab(true);
        ActivityCollect collect = open(R.id.layout_collect, ActivityCollect.class);
        assertEquals(Arrays.asList("高考成绩查询时间及方式公告", "综合评价招生政策问答", "语文作文素材的积累方法"),
                texts(collect, R.id.collect_titile));
        // Rows are addressed by index among all layout_item_collect views, so index 1 is the
        // second favourite, 综合评价招生政策问答.
        all(collect.getWindow().getDecorView(), R.id.layout_item_collect).get(1).performClick();
        ActivityInfoDetail detail = next(collect, ActivityInfoDetail.class);
        assertEquals("综合评价招生政策问答", ((TextView) detail.findViewById(R.id.info_title)).getText().toString());
    }

    @Test
    public void messagesPagedUntilNoMoreAndOneOpensItsArticle() {
        personalTab(true);
        ActivityMsg msg = open(R.id.layout_push_msg, ActivityMsg.class);
        // The first page holds ten messages. The second adds three for thirteen in all, with the
        // last at index 12.
        assertEquals(10, texts(msg, R.id.msg_titile).size());
        View root = msg.getWindow().getDecorView();
        assertTrue(pull(root, false));
        List<String> titles = texts(msg, R.id.msg_titile);
        assertEquals(13, titles.size());
        assertEquals("什么是平行志愿", titles.get(12));
        assertTrue(pull(root, false));   // page 3 is empty: no more
        // Although the third page is empty, the pull before this still returns true; only this
        // pull returns false, and the count stays at 13.
        assertFalse(pull(root, false));
        assertEquals(13, texts(msg, R.id.msg_titile).size());

        all(root, R.id.layout_item_msg).get(12).performClick();
        ActivityInfoDetail detail = next(msg, ActivityInfoDetail.class);
        assertEquals("什么是平行志愿", ((TextView) detail.findViewById(R.id.info_title)).getText().toString());
    }

    @Test
    public void examineesListedBoundUnboundAndAppointed() {
        personalTab(true);
        ActivityBindUser bind = open(R.id.layout_bing, ActivityBindUser.class);
        assertEquals(Arrays.asList("姓名：林小雨", "姓名：陈子航"), texts(bind, R.id.bing_name));

        click(bind, R.id.button_newbind);
        ActivityNewBind newBind = next(bind, ActivityNewBind.class);
        // Binding adds 吴思齐 as the third row, and the backend's list grows from two to three.
        type(newBind, R.id.edit_exam, "250101004");
        type(newBind, R.id.edit_id, "360105200709150029");
        click(newBind, R.id.btn_bind);
        assertEquals("绑定成功", toast());
        assertTrue(newBind.isFinishing());
        assertEquals(3, bindings().size());
        assertEquals(Arrays.asList("姓名：林小雨", "姓名：陈子航", "姓名：吴思齐"), texts(bind, R.id.bing_name));

        // Deleting index 1 removes 陈子航 once the dialog is confirmed, so 吴思齐 moves to index 1 both
        // on screen and in the backend array.
        all(bind.getWindow().getDecorView(), R.id.button_delete).get(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("姓名：林小雨", "姓名：吴思齐"), texts(bind, R.id.bing_name));
        assertEquals(2, bindings().size());

        // The toggle at index 1 now belongs to 吴思齐, and turning it on stores appoint as "2".
        all(bind.getWindow().getDecorView(), R.id.toggle_adm).get(1).performClick();
        idle();
        JsonObject appointed = bindings().get(1).getAsJsonObject();
        assertEquals("吴思齐", appointed.get("name").getAsString());
        assertEquals("2", appointed.get("appoint").getAsString());

        // shown again from the backend: the switch is on, so a tap turns it off there
        bind = open(R.id.layout_bing, ActivityBindUser.class);
        // Because the bind screen is opened again, the switch reflects the backend's state, and
        // this tap stores "0".
        all(bind.getWindow().getDecorView(), R.id.toggle_adm).get(1).performClick();
        idle();
        assertEquals("0", bindings().get(1).getAsJsonObject().get("appoint").getAsString());
    }

    @Test
    public void feedbackSentWithThanks() {
        personalTab(true);
        ActivityOpinion opinion = open(R.id.layout_opinion, ActivityOpinion.class);
        type(opinion, R.id.edit_phone, "13800000001");
        type(opinion, R.id.edit_advice, "希望增加往年分数线对比");
        click(opinion, R.id.btn_submit);
        assertEquals("感谢您的反馈", toast());
        // The first feedback entry holds both fields as typed, and the submit button is disabled
        // after sending.
        JsonObject sent = backend.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加往年分数线对比", sent.get("advice").getAsString());
        assertEquals("13800000001", sent.get("phone").getAsString());
        assertFalse(opinion.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void settingsOpenAboutAndPermissionManager() {
        personalTab(false);
        ActivitySetting setting = open(R.id.layout_setting, ActivitySetting.class);
        click(setting, R.id.about_us);
        ActivityAboutas about = next(setting, ActivityAboutas.class);
        // Only one phrase of the about text is checked.
        assertTrue(((TextView) about.findViewById(R.id.about_detail)).getText().toString().contains("特色功能"));

        click(setting, R.id.system_permisson_manager);
        next(setting, ActivitySystemPermissionManager.class);
    }

    // ---------------------------------------------------------------- branches

    @Test
    public void signedOutTheAccountEntriesOpenTheLoginScreen() {
        personalTab(false);
        // Signed out, favourites and binding go straight to login, while user info opens, starts
        // login itself and then finishes.
        open(R.id.layout_collect, ActivityLogin.class);
        open(R.id.layout_bing, ActivityLogin.class);
        ActivityUserInfo info = open(R.id.layout_myinfo, ActivityUserInfo.class);
        started(info, ActivityLogin.class);
        assertTrue(info.isFinishing());
    }

    @Test
    public void emptyFieldsOrAnInvalidCardKeepTheButtonsOff() {
        personalTab(true);
        ActivityBindUser bind = open(R.id.layout_bing, ActivityBindUser.class);
        click(bind, R.id.button_newbind);
        ActivityNewBind newBind = next(bind, ActivityNewBind.class);
        assertFalse(newBind.findViewById(R.id.btn_bind).isEnabled());
        // An ID number alone is not enough; the exam number is also needed.
        type(newBind, R.id.edit_id, "360105200709150029");
        assertFalse(newBind.findViewById(R.id.btn_bind).isEnabled());
        type(newBind, R.id.edit_exam, "250101004");
        assertTrue(newBind.findViewById(R.id.btn_bind).isEnabled());
        type(newBind, R.id.edit_id, "360105200709150028");      // wrong check digit
        // The button turns off again, and the backend still holds the two original bindings.
        assertFalse(newBind.findViewById(R.id.btn_bind).isEnabled());
        assertEquals(2, bindings().size());

        ActivityOpinion opinion = open(R.id.layout_opinion, ActivityOpinion.class);
        assertFalse(opinion.findViewById(R.id.btn_submit).isEnabled());
        type(opinion, R.id.edit_advice, "希望增加往年分数线对比");
        assertFalse(opinion.findViewById(R.id.btn_submit).isEnabled());
        // A phone made only of spaces still keeps the button off.
        type(opinion, R.id.edit_phone, "  ");
        assertFalse(opinion.findViewById(R.id.btn_submit).isEnabled());
        type(opinion, R.id.edit_phone, "13800000001");
        assertTrue(opinion.findViewById(R.id.btn_submit).isEnabled());
        // None of these attempts sent any feedback to the backend.
        assertEquals(0, backend.state().getAsJsonArray("feedback").size());
    }
}
