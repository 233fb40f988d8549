/*
 * Exercises SearchActivity as reached from the home page's search button, with each test launching
 * MainActivity through AppStart without logging in. openSearch finds RecommendMainFragment among
 * main's fragments, clicks its search button and takes the activity that AppStart.follow reports
 * as started next. The keyword tests set et_search, click tv_search and then check rv_result, the
 * fl_pre start page, the toast, or the intent started from a result. The last test follows a hot
 * tag back into MainActivity and checks that ClassFragment's class list shows that tag's page and
 * loads its games. StandInServer.start runs before each test and AppStart.end after.
 */
package com.dalsalor.yiyuan.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** Search from the home search button: results for a keyword, the refused empty keyword, the start page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** A keyword lists the matching games (name, description, category or label); a result opens its detail. */
    @Test
    public void aSearchListsTheMatchingGames() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SearchActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("江湖");
        // The results arrive asynchronously, so rv_result is fetched once and the wait below polls
        // that same view.
        search.findViewById(R.id.tv_search).performClick();
        View results = search.findViewById(R.id.rv_result);
        // The wait needs both the visible list and the matching name. Once it holds, 星海远征 must be
        // absent because it does not match 江湖.
        AppStart.waitFor(() -> results.getVisibility() == View.VISIBLE && AppStart.findText(results, "剑影江湖") != null);
        List<String> texts = AppStart.texts(results);
        assertFalse(texts.toString(), texts.contains("星海远征"));

        AppStart.click(results, "剑影江湖");
        // The started intent is read from the Robolectric shadow rather than through
        // AppStart.next, so only its target class and its gameId extra of 102 are checked.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("gameId", 0));
    }

    /** An empty keyword is refused with a toast and nothing is searched. */
    @Test
    public void anEmptyKeywordIsRefused() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SearchActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("   ");
        // The keyword is only spaces, and the expected toast shows that such a keyword counts as
        // empty.
        search.findViewById(R.id.tv_search).performClick();
        // The toast is read right after the click with no wait, so the refusal must happen
        // synchronously.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // One second lets any request that had been sent change the views. fl_pre must still show
        // and rv_result must stay gone.
        AppStart.run(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_pre).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rv_result).getVisibility());
    }

    /** A keyword no game holds lists no game, only the card back to the home recommendations. */
    @Test
    public void aKeywordMatchingNothingLeavesOnlyTheHomeCard() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SearchActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("不存在的游戏");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.rv_result);
        // The adapter is checked as well as visibility, since the assertions below read the
        // adapter's items.
        AppStart.waitFor(() -> results.getVisibility() == View.VISIBLE && results.getAdapter() != null);
        // Exactly one item of view type 2 means no game rows are listed, only the card named in
        // the test's description.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(2, results.getAdapter().getItemViewType(0));
    }

    /** The start page shows the hot tags and hot games; a tag closes search and opens that tag in the category tab. */
    @Test
    public void thePrePageShowsHotTagsAndGamesAndATagOpensTheCategory() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SearchActivity search = openSearch(main);
        View pre = search.findViewById(R.id.fl_pre);
        AppStart.waitFor(() -> AppStart.findText(pre, "策略") != null && AppStart.findText(pre, "剑影江湖") != null);
        // 龙之谷传说 and 仙途奇缘 are not on sale yet: not hot
        assertTrue(AppStart.findText(pre, "龙之谷传说") == null && AppStart.findText(pre, "仙途奇缘") == null);

        AppStart.click(pre, "策略");
        // Clicking a tag finishes search at once, before any waiting.
        assertTrue(search.isFinishing());
        // Three seconds let MainActivity switch tabs and let the category fragment load its tags.
        AppStart.run(Duration.ofSeconds(3));
        assertEquals(1, main.tagPosition);
        ClassFragment category = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassFragment) category = (ClassFragment) f;
        }
        assertNotNull(category);
        // The pager's current index is used to look up both the tag list and the sub-fragment
        // list, so the two lists are expected to share positions.
        int page = category.classListFragment.binding.viewPager.getCurrentItem();
        assertEquals("策略", category.classListFragment.tags.get(page).getTagName());
        // the page brought on screen loads the tag's games
        View games = category.classListFragment.subFragments.get(page).recyclerView;
        AppStart.waitFor(() -> AppStart.findText(games, "三国霸业") != null);
    }

    private static SearchActivity openSearch(MainActivity main) {
        RecommendMainFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendMainFragment) home = (RecommendMainFragment) f;
        }
        home.getView().findViewById(R.id.search_button).performClick();
        // AppStart.follow returns the activity started from main, and the assertion message prints
        // it when it is not a SearchActivity.
        Activity next = AppStart.follow(main);
        assertTrue(String.valueOf(next), next instanceof SearchActivity);
        return (SearchActivity) next;
    }

}
