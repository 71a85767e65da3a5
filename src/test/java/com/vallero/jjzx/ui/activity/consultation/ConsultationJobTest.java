package com.vallero.jjzx.ui.activity.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** The consultation Q&A (question types as tabs) and the online chat, against the backend stand-in. */
public class ConsultationJobTest extends AppTest {
    private ActivityIm chat;

    @After
    public void leaveChat() {
        // back stops the chat's polling, as the app does
        if (chat != null) chat.onBackPressed();
    }

    /** Nothing in the app opens the screen: it is started as its own screen. */
    private static ActivityConsultation consultation() {
        return start(ActivityConsultation.class, new Intent());
    }

    /** The question list of the page the pager shows. */
    private static RecyclerView shownList(ActivityConsultation a) {
        ViewPager pager = a.findViewById(R.id.pager);
        // Each page's fragment view is the RecyclerView itself, so the current item's view is cast
        // directly.
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static List<String> chatLines(ActivityIm a) {
        return texts(a.findViewById(R.id.mListView));
    }

    private static void type(ActivityIm a, String text) {
        ((EditText) a.findViewById(R.id.edit_user_comment)).setText(text);
    }

    /**
     * Opens the chat from the consultation screen's "ask" bar. With fast, the chat's poll (every
     * 30 s in the code) runs every 50 ms: its timer is swapped before the first answer arrives.
     */
    private ActivityIm openChat(boolean fast) throws Exception {
        ActivityConsultation c = consultation();
        c.findViewById(R.id.hmv_menu).performClick();
        // Only create runs here; the rest of the lifecycle waits until the timer swap below is
        // done.
        ActivityController<ActivityIm> controller = Robolectric.buildActivity(ActivityIm.class, started(c, ActivityIm.class)).create();
        chat = controller.get();
        // Nothing is loaded after create alone, so every line counted later arrived after resume.
        assertEquals(0, chatLines(chat).size());
        if (fast) {
            // The presenter holds a private Timer named timer; the one it made is cancelled before
            // being replaced.
            Field timer = chat.presenter.getClass().getDeclaredField("timer");
            timer.setAccessible(true);
            ((Timer) timer.get(chat.presenter)).cancel();
            timer.set(chat.presenter, new Timer(true) {
                @Override
                public void schedule(TimerTask task, long delay, long period) {
                    // Whatever delay and period the presenter asks for, the task first runs after
                    // 50 ms and then every 50 ms; the daemon flag keeps this timer from holding
                    // the JVM open.
                    super.schedule(task, 50, 50);
                }
            });
        }
        controller.start().postCreate(null).resume().visible();
        // idle lets the conversation's load finish before the test reads the lines.
        idle();
        return chat;
    }

    // ---------------------------------------------------------------- 1 consultation Q&A

    @Test
    public void questionTypesAreTabsAndEachTabListsItsQuestionsAndAnswers() {
        ActivityConsultation a = consultation();
        View tabs = a.findViewById(R.id.indicator);
        assertEquals(Arrays.asList("全部", "报考政策", "志愿填报", "录取查询"), texts(tabs));
        assertEquals(6, shownList(a).getAdapter().getItemCount());   // the "all" tab: every question, folded

        tap(tabs, "志愿填报");
        RecyclerView list = shownList(a);
        // 志愿填报 is the third tab, so the pager sits on page 2.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(Arrays.asList("平行志愿会不会被退档？", "志愿填报要拉开梯度吗？"), texts(list));

        click(list.getChildAt(1));   // unfolds its answer
        // Two questions plus the unfolded answer give 3 rows, with the answer at position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView answer = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_content_name);
        assertTrue(answer.getText().toString().endsWith("建议按冲、稳、保三个层次排列院校，每个层次间隔一定的位次。"));
        ImageSpan[] images = ((Spanned) answer.getText()).getSpans(0, answer.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The answer carries one ImageSpan drawn from ic_answer, so only the end of its text is
        // compared above.
        assertEquals(R.mipmap.ic_answer, shadowOf(images[0].getDrawable()).getCreatedFromResId());

        click(list.getChildAt(0));   // one answer open at a time
        // Still 3 rows: the second answer folds as the first opens, and the open answer now sits
        // at position 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list.findViewHolderForAdapterPosition(1).itemView).get(0).endsWith("建议勾选服从调剂。"));
    }

    // ---------------------------------------------------------------- 2 online chat

    @Test
    public void chatShowsTheConversationSendsAMessageAndPollsTheAnswer() throws Exception {
        signIn("1");
        ActivityIm a = openChat(true);
        // User 1's stored conversation gives three lines, with the question second.
        assertEquals(3, chatLines(a).size());
        assertEquals("平行志愿会不会被退档？", chatLines(a).get(1));

        type(a, "志愿填报要拉开梯度吗");
        assertTrue(a.findViewById(R.id.btn_chat_send).isEnabled());
        click(a, R.id.btn_chat_send);
        JsonArray server = backend.state().getAsJsonObject("chats").getAsJsonArray("1");
        // 5 entries: the 3 stored ones, the sent message at index 3, and one more at index 4 that
        // the chat shows only after a poll.
        assertEquals(5, server.size());
        assertEquals("志愿填报要拉开梯度吗", server.get(3).getAsJsonObject().get("desc").getAsString());
        // The sent message shows at once, before the backend answers, and the input is cleared so
        // send turns disabled again.
        assertEquals("志愿填报要拉开梯度吗", chatLines(a).get(3));
        assertEquals("", ((EditText) a.findViewById(R.id.edit_user_comment)).getText().toString());
        assertFalse(a.findViewById(R.id.btn_chat_send).isEnabled());

        // Only a poll brings the fifth line, the answer, into the list.
        waitFor("poll", () -> chatLines(a).size() >= 5);
        assertEquals("建议按冲、稳、保三个层次排列院校，每个层次间隔一定的位次。", chatLines(a).get(4));
    }

    // ---------------------------------------------------------------- branches

    @Test
    public void askingWhenSignedOutOpensTheLogIn() {
        ActivityConsultation c = consultation();
        c.findViewById(R.id.hmv_menu).performClick();
        // With no one signed in, the ask bar starts ActivityLogin instead of ActivityIm.
        started(c, ActivityLogin.class);
    }

    @Test
    public void aBlankMessageCannotBeSent() throws Exception {
        signIn("1");
        // The slow timer is kept because no poll is needed when nothing is sent.
        ActivityIm a = openChat(false);
        type(a, "   ");
        assertFalse(a.findViewById(R.id.btn_chat_send).isEnabled());
        // Still the three stored entries: whitespace alone never reaches the backend.
        assertEquals(3, backend.state().getAsJsonObject("chats").getAsJsonArray("1").size());
    }

    @Test
    public void aMessageTheBackendRefusesIsTakenBackWithItsReason() throws Exception {
        signIn("999");   // an id the backend lacks
        ActivityIm a = openChat(false);
        type(a, "还有问题");
        click(a, R.id.btn_chat_send);
        // The refused line is gone from the list, and the toast shows the backend's reason text.
        assertFalse(chatLines(a).contains("还有问题"));
        assertEquals("请先登录", toast());
    }
}
