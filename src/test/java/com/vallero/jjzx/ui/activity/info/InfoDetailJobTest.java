/*
 * Drives ActivityInfoDetail, opened by article id, and reads its fields directly before checking
 * what the backend stored after each action. open() builds the intent an info list sends, and
 * shown() flattens the comment list into its texts. send() fills and submits the newest dialog,
 * while comments() and liked() read the comments and the user 1 likes held on the backend.
 */
package com.vallero.jjzx.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;

import com.vallero.jjzx.view.CommentDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reading an article, its comments, commenting and replying, collecting, sharing. */
public class InfoDetailJobTest extends AppTest {

    /** Opened as an info list opens it. */
    private static ActivityInfoDetail open(String id) {
        return start(ActivityInfoDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityInfoDetail.class).putExtra("INFODETAILID", id));
    }

    /** The texts the comment list shows, in order, replies after their comment. */
    private static List<String> shown(View v) {
        List<String> out = new ArrayList<>();
        // Walks the view tree depth first, so texts come out in layout order. Date views and empty
        // texts are skipped, so they never appear in the result.
        if (v instanceof TextView && v.getId() != R.id.commentDate && ((TextView) v).length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static void send(String text) {
        // Always works on the most recent dialog, which must be showing; both the comment and the
        // reply dialog are filled this way.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        click(dialog.findViewById(R.id.tv_send));
    }

    private int comments(String articleId) {
        // Counts the comments the backend holds for the article, whatever the screen shows.
        return backend.state().getAsJsonObject("comments").getAsJsonArray(articleId).size();
    }

    private boolean liked(String articleId) {
        JsonObject likes = backend.state().getAsJsonObject("likes");
        // Likes are stored per user id, and only user "1", the one the tests sign in as, is
        // checked.
        return likes.has("1") && likes.getAsJsonObject("1").has(articleId);
    }

    @Test
    public void readsTitleBodyAndVideo() {
        ActivityInfoDetail a = open("a01");
        assertEquals("江城理工大学发布本年度招生章程", a.mInfoTitle.getText().toString());
        assertEquals("来源：江城理工大学招生办", a.mInfoFrom.getText().toString());
        // The body is loaded into the WebView as data, so the check searches the last loaded HTML.
        // a01 has no video; a07 has one whose path is built from the base URL.
        assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("新增智能制造实验班"));
        assertEquals(View.GONE, a.mVideoLayout.getVisibility());

        a = open("a07");
        assertEquals(View.VISIBLE, a.mVideoLayout.getVisibility());
        assertEquals(backend.getBaseUrl() + "/jjzx/video/a07.mp4", shadowOf(a.mVideoView).getVideoPath());
    }

    @Test
    public void commentsListedPostedAndReplied() {
        signIn("1");
        ActivityInfoDetail a = open("a01");
        // The two stored comments appear as author then text, and the reply follows the comment it
        // answers as a label and its text.
        assertEquals(Arrays.asList("演示用户", "请问有没有单科成绩要求？", "演示用户", "实验班的招生计划有多少人？",
                "招生办：", "计划招收60人，以章程为准。"), shown(a.mRecyclerView));

        a.mCommentView.findViewById(R.id.commentTxt).performClick();
        send("实验班在哪个校区？");
        assertEquals("发布评论成功", toast());
        assertEquals(3, comments("a01"));
        assertEquals("实验班在哪个校区？", shown(a.mRecyclerView).get(1));   // after its author

        // Adapter position 0 holds the newest comment, and clicking its row opens the reply
        // dialog. The reply lands two texts after that comment, past the reply's author label:
        // with the comment at index 1, the reply is at 3.
        RecyclerView.ViewHolder newest = a.mRecyclerView.findViewHolderForAdapterPosition(0);
        newest.itemView.performClick();
        send("在主校区。");
        assertEquals("回复成功", toast());
        List<String> list = shown(a.mRecyclerView);
        assertEquals("在主校区。", list.get(list.indexOf("实验班在哪个校区？") + 2));
    }

    @Test
    public void signedInUserCollectsAndUncollects() {
        signIn("1");
        ActivityInfoDetail a = open("a01");
        // Collecting turns the collect text white. Because the like is stored on the backend, a
        // fresh open of the same article is white too. The storeicon in the comment bar then
        // cancels the like.
        int white = a.getResources().getColor(R.color.white);
        click(a.mInfoCollect);
        assertEquals("收藏成功", toast());
        assertTrue(liked("a01"));
        assertEquals(white, a.mInfoCollect.getCurrentTextColor());

        assertEquals(white, open("a01").mInfoCollect.getCurrentTextColor());
        click(a.mCommentView.findViewById(R.id.storeicon));
        assertEquals("已取消收藏", toast());
        assertFalse(liked("a01"));
    }

    @Test
    public void sharesToWechatAndQqThroughTheStandIns() {
        ActivityInfoDetail a = open("a01");
        a.mBtnRight.performClick();
        // mBtnRight and shareicon open the same popup, so this reference is reused after the
        // second open. Each share button ends in the toast asserted after it, and the first one
        // also dismisses the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.itb_wx).performClick();
        assertEquals("未安装微信,无法进行分享", toast());
        assertFalse(popup.isShowing());

        a.mCommentView.findViewById(R.id.shareicon).performClick();
        popup.getContentView().findViewById(R.id.itb_qq).performClick();
        assertEquals("分享失败", toast());
    }

    // branches

    @Test
    public void theShareSheetOpensAgainAfterTheBackKeyAndSharesNothingBeforeTheArticle() {
        ActivityInfoDetail a = open("a01");
        a.mBtnRight.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.dismiss();   // what the back key does to the focused sheet
        a.mBtnRight.performClick();
        // After dismiss, the same popup instance shows again.
        assertTrue(popup.isShowing());

        a = open("zz");   // an article the backend lacks: the QQ button shares nothing, and doesn't crash
        a.mBtnRight.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itb_qq).performClick();
    }

    @Test
    public void adArticleAndOfflineReadFromCache() {
        // INFOFROM 1 opens the article as an ad, and that screen hides the comment bar.
        ActivityInfoDetail a = start(ActivityInfoDetail.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityInfoDetail.class).putExtra("INFODETAILID", "a21").putExtra("INFOFROM", 1).putExtra("COMMENT_OPEN", ""));
        assertEquals("洪都航空职业学院招生宣讲会", a.mInfoTitle.getText().toString());
        assertEquals(View.GONE, a.mCommentView.getVisibility());

        // Offline, the copy kept by the first read shows before the network answers.
        open("a01");
        backend.stop();
        // With the backend stopped and the RxJava io scheduler routed to a TestScheduler, the
        // network call is held. The title checked before triggerActions can therefore only come
        // from the copy the first open kept. Once triggered, the failed call shows a toast and the
        // cached title stays.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        a = open("a01");
        assertEquals("江城理工大学发布本年度招生章程", a.mInfoTitle.getText().toString());
        network.triggerActions();
        idle();
        assertEquals("未找到服务器", toast());
        assertEquals("江城理工大学发布本年度招生章程", a.mInfoTitle.getText().toString());
    }

    @Test
    public void blankOrFailedCommentsAddNothing() {
        signIn("1");
        ActivityInfoDetail a = open("a01");
        a.mCommentView.findViewById(R.id.commentTxt).performClick();
        // A blank comment is refused before sending: a toast asks for content, the count stays at
        // 2 and the dialog stays open.
        send("   ");
        assertEquals("请输入评论内容", toast());
        assertEquals(2, comments("a01"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        // Clearing the session after the screen opened still lets the reply dialog open, but
        // sending fails and the backend keeps no trace of the text.
        UserSession.getInstance().clearAll();
        a.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        send("匿名回复");
        assertEquals("发布评论失败", toast());
        assertFalse(backend.state().get("comments").toString().contains("匿名回复"));
    }

    @Test
    public void signedOutCollectOrCommentOpensLogin() {
        ActivityInfoDetail a = open("a01");
        // Signed out, both collect and comment start ActivityLogin. No comment dialog appears and
        // nothing is liked.
        click(a.mInfoCollect);
        started(a, ActivityLogin.class);
        a.mCommentView.findViewById(R.id.commentTxt).performClick();
        started(a, ActivityLogin.class);
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommentDialog);
        assertFalse(liked("a01"));
    }
}
