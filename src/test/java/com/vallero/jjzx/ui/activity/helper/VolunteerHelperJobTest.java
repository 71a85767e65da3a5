package com.vallero.jjzx.ui.activity.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeZsDetail;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpMajor;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpOrder;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpScore;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The volunteer helper, its banner and its three tabs; on a screen tall enough that the whole lists
 * the tests read are laid out at once.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class VolunteerHelperJobTest extends AppTest {

    /** Opened as the home feed's helper button opens it. */
    private static ActivityVolunteerHelper open() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        home.findViewById(R.id.action_helper).performClick();
        return next(home, ActivityVolunteerHelper.class);
    }

    private static View tab(ActivityVolunteerHelper helper, Class<? extends Fragment> type) {
        return fragment(helper, type).getView();
    }

    /** Picks item `which` of the list dialog that the view opens. */
    private static void choose(View form, int id, int which) {
        form.findViewById(id).performClick();
        // The click opens an AlertDialog list; the newest dialog is the one this view just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        // idle lets the choice reach the form before the next step reads it.
        idle();
    }

    @Test
    public void helperShowsBannerScoreRankAndMajorTabs() {
        ActivityVolunteerHelper helper = open();
        // Year option 0 is last year, so the expected URLs are built from the running clock rather
        // than a fixed year.
        int lastYear = Year.now().getValue() - 1;

        // the banner, its one picture shown twice, opens its page
        List<ImageView> pictures = new ArrayList<>();
        collect(helper.findViewById(R.id.colleage_banner), pictures);
        // The banner holds two ImageViews for its one picture; the second is clicked and must
        // still open the page.
        assertEquals(2, pictures.size());
        pictures.get(1).performClick();
        Intent page = started(helper, ActivityCollegesShow.class);
        assertEquals("志愿填报五步法", page.getStringExtra("COLLEGESTITLE"));

        // 估分填报: score 600, 理科, last year, 本科一批
        View score = tab(helper, FragmentHelpScore.class);
        ((EditText) score.findViewById(R.id.edit_score)).setText("600");
        choose(score, R.id.kelei, 1);
        choose(score, R.id.help_year, 0);
        choose(score, R.id.help_pici, 0);
        click(score.findViewById(R.id.btn_measure));
        assertEquals(Arrays.asList("南川医科大学", "滨江外国语学院"), texts(score, R.id.schollname));
        tap(score, "南川医科大学");
        // Traced: 600 goes in as num, 理科 as type=2, last year as year, 本科一批 as batchId=1, and
        // sing=1 marks the score form; c3 is the tapped row's college id.
        assertEquals(backend.getBaseUrl() + "/jjzx/jjzx-wx/html/volunteer_zs.html?id=c3&name=南川医科大学&year=" + lastYear
                + "&type=2&num=600&ext=5&sing=1&batchId=1", loaded(next(helper, ActivityCollegeZsDetail.class), R.id.webview));

        // 排名填报: rank 12000, 文科, last year, 本科一批
        View rank = tab(helper, FragmentHelpOrder.class);
        ((EditText) rank.findViewById(R.id.edit_score)).setText("12000");
        choose(rank, R.id.kelei, 0);
        choose(rank, R.id.help_year, 0);
        choose(rank, R.id.help_pici, 0);
        click(rank.findViewById(R.id.btn_measure));
        // The same two colleges as for score 600, in the reverse order.
        assertEquals(Arrays.asList("滨江外国语学院", "南川医科大学"), texts(rank, R.id.schollname));
        tap(rank, "滨江外国语学院");
        // Compared with the score form, 文科 gives type=1, the rank goes in num, and sing=2 marks
        // the rank form.
        assertTrue(loaded(next(helper, ActivityCollegeZsDetail.class), R.id.webview).contains("?id=c6&name=滨江外国语学院&year=" + lastYear + "&type=1&num=12000&ext=5&sing=2&batchId=1"));

        // 专业排名: the 本科 majors load when the tab is chosen; 高职专科 shows the others; a name narrows them
        tap(helper.findViewById(R.id.indicator), "专业排名");
        // The major tab's view is read only after its tab is chosen, because its list loads then.
        View majors = tab(helper, FragmentHelpMajor.class);
        List<String> undergraduate = texts(majors, R.id.name);
        assertEquals(20, undergraduate.size());   // 汉语言文学 groups two colleges
        assertTrue(undergraduate.containsAll(Arrays.asList("计算机科学与技术", "临床医学", "金融学")));
        click(majors.findViewById(R.id.ordinary_junior));
        // ordinary_junior switches the list to the 高职专科 majors.
        assertEquals(Arrays.asList("民航运输服务", "空中乘务", "飞机机电设备维修"), texts(majors, R.id.name));
        search(majors, "乘务");
        // The search narrows within the 高职专科 list just shown.
        assertEquals(Arrays.asList("空中乘务"), texts(majors, R.id.name));
        tap(majors, "空中乘务");   // unfolds its colleges
        assertEquals(Arrays.asList("洪都航空职业学院"), texts(majors, R.id.coll_name));
    }

    // ---- branches

    @Test
    public void missingInputIsRefused() {
        ActivityVolunteerHelper helper = open();
        for (View form : Arrays.asList(tab(helper, FragmentHelpScore.class), tab(helper, FragmentHelpOrder.class))) {
            View measure = form.findViewById(R.id.btn_measure);
            // The button is disabled while nothing is filled in.
            assertFalse(measure.isEnabled());
            ((EditText) form.findViewById(R.id.edit_score)).setText("560");
            choose(form, R.id.kelei, 0);
            // Index 1 picks a year other than last year; any year will do for enabling.
            choose(form, R.id.help_year, 1);
            assertFalse(measure.isEnabled());   // no batch yet
            choose(form, R.id.help_pici, 1);
            assertTrue(measure.isEnabled());
            ((EditText) form.findViewById(R.id.edit_score)).setText(" ");
            // A score of only a space disables the button again, so the check ignores whitespace.
            assertFalse(measure.isEnabled());
        }
        tap(helper.findViewById(R.id.indicator), "专业排名");
        View majors = tab(helper, FragmentHelpMajor.class);
        ((EditText) majors.findViewById(R.id.edit_search)).setText("  ");
        // The search button follows the same rule: whitespace alone keeps it disabled.
        assertFalse(majors.findViewById(R.id.text_search).isEnabled());
    }

    private static void search(View majors, String name) {
        ((EditText) majors.findViewById(R.id.edit_search)).setText(name);
        // The text is set first, so the button is enabled by the time it is clicked.
        click(majors.findViewById(R.id.text_search));
    }

    private static void collect(View v, List<ImageView> out) {
        // Depth first, every ImageView in the tree under v is added in layout order, nested ones
        // included.
        if (v instanceof ImageView) out.add((ImageView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
