/*
 * Tests the search screen reached from the home feed's search bar. openSearch starts ActivityHome,
 * clicks R.id.to_search and keeps the ActivitySearch that opens; search() then types into
 * R.id.edit_search and presses R.id.text_search. The tests cover a keyword with matches, the
 * unfiltered list paged to its end, and a keyword with no matches.
 */
package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;

import org.junit.Test;

import java.util.Arrays;

/** Search (ActivitySearch, opened from the home feed's search bar). */
public class SearchJobTest extends FeedTest {

    /**
     * Set by openSearch, which every test calls first, because search() and the assertions both
     * read this field.
     */
    private ActivitySearch search;

    private void openSearch() {
        ActivityHome home = start(ActivityHome.class, new Intent());
        click(home.findViewById(R.id.fl_fragment).findViewById(R.id.to_search));
        search = next(home, ActivitySearch.class);
    }

    private void search(String keyword) {
        type(search, R.id.edit_search, keyword);
        click(search, R.id.text_search);
    }

    @Test
    public void aKeywordListsTheMatchingArticlesAndOpensOne() {
        openSearch();
        search("志愿");
        View list = search.findViewById(R.id.list);
        assertEquals(Arrays.asList("志愿填报五步法", "暑期志愿填报公益讲座报名", "江城理工大学发布本年度招生章程", "什么是平行志愿",
                "位次与分数：填报志愿看哪个"), titles(list));
        tap(list, "什么是平行志愿");
        assertEquals("a14", started(search, ActivityInfoDetail.class).getStringExtra("INFODETAILID"));
    }

    @Test
    public void anEmptyKeywordListsEveryArticlePageByPageToTheEnd() {
        // With no keyword the screen already lists every article, ten per page.
        openSearch();
        View list = search.findViewById(R.id.list);
        assertEquals(10, titles(list).size());
        assertEquals("志愿填报五步法", titles(list).get(0));
        // The 24 articles load as 10, then 20, then 24. A fourth load-more still returns true but
        // adds nothing and only shows the no-more-data toast; after that, pulls return false.
        assertTrue(pull(list.getRootView(), false));
        assertEquals(20, titles(list).size());
        assertTrue(pull(list.getRootView(), false));
        assertEquals(24, titles(list).size());
        assertTrue(pull(list.getRootView(), false));
        assertEquals("没有更多数据了", toast());
        assertEquals(24, titles(list).size());
        assertFalse(pull(list.getRootView(), false));
    }

    @Test
    public void aKeywordWithoutMatchesSaysSo() {
        openSearch();
        // A keyword that matches nothing shows a toast and leaves the list empty.
        search("天文望远镜");
        assertEquals("未找到相关结果", toast());
        assertTrue(titles(search.findViewById(R.id.list)).isEmpty());
    }
}
