package com.dalsalor.yiyuan.main.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.main.category.fragment.ClassListFragment;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** The category tab from the app's start: its tags, a tag's games, and the sub-page links. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** The 分类 tab lists the server's tags; a tag shows its games, best scored first; a game opens its detail. */
    @Test
    public void aTagShowsItsGames() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        main.mBinding.classTab.performClick();
        ClassListFragment list = classList(main);
        AppStart.waitFor(() -> AppStart.findText(list.getView(), "策略") != null);
        for (String tag : new String[]{"角色扮演", "策略", "动作", "卡牌", "休闲"}) {
            assertNotNull(tag, AppStart.findText(list.getView(), tag));
        }
        clickText(list.getView(), "策略");
        int page = list.binding.viewPager.getCurrentItem();
        assertEquals("策略", list.tags.get(page).getTagName());
        View pageView = list.subFragments.get(page).getView();
        AppStart.waitFor(() -> AppStart.findText(pageView, "三国霸业") != null);
        List<String> texts = AppStart.texts(pageView);
        // tag 2 (策略): 卡牌大师 8.3, 三国霸业 8.1; no other game has it
        assertTrue(texts.toString(), texts.indexOf("卡牌大师") >= 0 && texts.indexOf("卡牌大师") < texts.indexOf("三国霸业"));
        assertFalse(texts.toString(), texts.contains("星海远征"));

        clickText(pageView, "三国霸业");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra("gameId", 0));
    }

    /**
     * The home icon 新游首发 (linkType 5) opens the 分类 tab on the open-test list of the server's first releases
     * opening today; the 之后 tab lists the later one; a row opens its game's detail as an open-test entry.
     */
    @Test
    public void aSubPageLinkOpensItsListInTheGameCentreTab() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View screen = main.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.findText(screen, "本周上线") != null);
        clickText(screen, "本周上线");
        assertEquals(1, main.tagPosition);
        AppStart.waitFor(() -> AppStart.findText(screen, "卡牌大师") != null);
        List<String> texts = AppStart.texts(screen);
        // first releases today: 星海远征 8.6 at 今日 10:00, 卡牌大师 8.3; 龙之谷传说 opens 7月1日
        assertTrue(texts.toString(), texts.contains("开测") && texts.indexOf("星海远征") < texts.indexOf("卡牌大师"));
        assertTrue(texts.toString(), texts.contains("今日 10:00") && !texts.contains("龙之谷传说"));

        clickText(screen, "之后");
        AppStart.waitFor(() -> AppStart.findText(screen, "龙之谷传说") != null);
        assertFalse(AppStart.texts(screen).contains("星海远征"));
        clickText(screen, "龙之谷传说");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(106, detail.getIntExtra("gameId", 0));
        assertEquals("开测", detail.<GrowingData>getParcelableExtra(GameInfoActivity.GIO_DATA).getDownloadEventType());
    }

    private static ClassFragment classFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassFragment) return (ClassFragment) f;
        }
        throw new AssertionError("no category tab");
    }

    private static ClassListFragment classList(MainActivity main) {
        AppStart.waitFor(() -> classFragment(main).classListFragment != null);
        return classFragment(main).classListFragment;
    }

    private static void clickText(View root, String text) {
        AppStart.click(root, text);
        AppStart.run(Duration.ofMillis(300));
    }

}
