package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.common.SpKeys;
import app.core.main.util.update.UpdateSettings;
import app.util.SpUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.fragment.RankFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.home.fragment.TopicFullFragment;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.main.web.SmallGameWebActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yuewan.sfgdt01.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.ServerData;
import server.ServerLog;
import server.StandInServer;
import wendu.dsbridge.DWebView;

/**
 * The home tab from the app's start: the server's templates as sub-tabs, the recommend
 * card feed with its second page, the promoted game, the topic and web tabs, and the rank tab's ranked games.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void start() {
        // A new process has not checked for updates yet (the flag lives until the process ends).
        UpdateSettings.INSTANCE.setHasCheckedUpdate(false);
        StandInServer.start();
    }

    @After
    public void stop() {
        System.clearProperty(StandInServer.DATA_PROPERTY);
        AppStart.end();
    }

    /** One sub-tab per server template (推荐 排行 福利 活动), each with its page; the search button opens search. */
    @Test
    public void homeTabsFollowTheServersTemplates() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendMainFragment home = homeFragment(main);
        AppStart.waitFor(() -> home.getChildFragmentManager().getFragments().size() >= 3);
        List<Fragment> pages = home.getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof RecommendFragment);
        assertTrue(pages.get(1) instanceof RankFragment);
        assertTrue(pages.get(2) instanceof TopicFullFragment);
        assertNotNull(AppStart.findText(home.getView(), "排行"));
        assertNotNull(AppStart.findText(home.getView(), "福利"));
        assertNotNull(AppStart.findText(home.getView(), "活动"));

        home.getView().findViewById(R.id.search_button).performClick();
        assertTrue(AppStart.follow(main) instanceof SearchActivity);
    }

    /** The feed shows the server's first page of cards; scrolling to its end loads page 2 (12 cards, 10 a page). */
    @Test
    public void feedShowsTheServersCardsAndLoadsPage2() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendFragment feed = feed(main);
        RecyclerView list = feed.recommendBinding.recyclerView;
        Set<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < 60 && !seen.contains("经典必玩"); i++) {
            list.scrollBy(0, 300);
            AppStart.run(Duration.ofMillis(300));
            seen.addAll(AppStart.texts(list));
        }
        assertTrue(seen.toString(), seen.contains("今日推荐"));
        assertTrue(seen.toString(), seen.contains("热门新游"));
        assertTrue(seen.toString(), seen.contains("经典必玩"));
        assertEquals(2, feed.currentPage);
    }

    /** A second page the server does not answer is asked for again on the next scroll. */
    @Test
    public void aFailedSecondPageLoadsOnTheNextScroll() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendFragment feed = feed(main);
        RecyclerView list = feed.recommendBinding.recyclerView;
        AppStart.waitFor(() -> feed.recommendAdapter.getItems().size() > 0);
        StandInServer.stop();
        for (int i = 0; i < 60 && feed.currentPage < 2; i++) {
            list.scrollBy(0, 300);
            AppStart.run(Duration.ofMillis(300));
        }
        AppStart.run(Duration.ofSeconds(2));
        StandInServer.start();
        Set<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < 20 && !seen.contains("经典必玩"); i++) {
            list.scrollBy(0, -100);
            list.scrollBy(0, 400);
            AppStart.run(Duration.ofMillis(300));
            seen.addAll(AppStart.texts(list));
        }
        assertTrue(seen.toString(), seen.contains("经典必玩"));
        assertEquals(2, feed.currentPage);
    }

    /**
     * Page 2, asked for again by a 1 px scroll once the list is at rest (its first ask went unanswered), is laid out
     * below page 1: the list scrolls on past its first new card (热门新游) to 经典必玩.
     */
    @Test
    public void aSecondPageLoadedWhileTheListRestsShowsAllItsCards() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendFragment feed = feed(main);
        RecyclerView list = feed.recommendBinding.recyclerView;
        AppStart.waitFor(() -> feed.recommendAdapter.getItems().size() > 0);
        int page1 = feed.recommendAdapter.getItems().size();
        StandInServer.stop();
        for (int i = 0; i < 60 && feed.currentPage < 2; i++) {
            list.scrollBy(0, 100);
        }
        AppStart.waitFor(() -> !feed.isLoadingMore);
        AppStart.run(Duration.ofSeconds(1));
        StandInServer.start();
        list.scrollBy(0, 1);
        AppStart.waitFor(() -> feed.recommendAdapter.getItems().size() > page1);
        Set<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < 20 && !seen.contains("经典必玩"); i++) {
            list.scrollBy(0, 300);
            seen.addAll(AppStart.texts(list));
        }
        assertTrue(seen.toString(), seen.contains("经典必玩"));
    }

    /** A pull-to-refresh the server does not answer stops the spinner and keeps the cards shown. */
    @Test
    public void aFailedRefreshKeepsTheCards() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendFragment feed = feed(main);
        int cards = feed.recommendAdapter.getItems().size();
        assertTrue(cards > 0);
        StandInServer.stop();
        pullToRefresh(feed);
        AppStart.waitFor(() -> !feed.recommendBinding.refreshLayout.isRefreshing());
        assertEquals(cards, feed.recommendAdapter.getItems().size());
        assertEquals(1, feed.currentPage);
    }

    /**
     * A video row keeps its own player when the new-user gift row above it goes (a pull-to-refresh the server does
     * not answer drops the gift): the row of 疾风赛车 in 新游速递 does not take over the player of 龙之谷传说 above it.
     */
    @Test
    public void aVideoRowKeepsItsPlayerWhenTheGiftRowGoes() throws Exception {
        ServerData.serve(data -> {
            for (JsonElement game : data.getAsJsonArray("games")) {
                int id = game.getAsJsonObject().get("id").getAsInt();
                if (id >= 106 && id <= 108) game.getAsJsonObject().addProperty("video", "${server}files/video_" + id + ".mp4");
            }
        });
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendFragment feed = feed(main);
        RecyclerView list = feed.recommendBinding.recyclerView;
        pullToRefresh(feed); // the gift is loaded once per process
        AppStart.run(Duration.ofSeconds(2));
        assertNotNull(feed.recommendAdapter.newUserGift);
        View player = videoRowPlayer(list, "疾风赛车");
        // A pull within 5 s of the last one, on the clock the feed reads, is ignored.
        AppStart.waitFor(() -> System.currentTimeMillis() - feed.lastRefreshTime >= 5000);
        StandInServer.stop();
        pullToRefresh(feed);
        AppStart.waitFor(() -> feed.recommendAdapter.newUserGift == null);
        assertSame(player, videoRowPlayer(list, "疾风赛车"));
    }

    /** A game in a card opens its detail page. */
    @Test
    public void aGameOfACardOpensItsDetail() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendFragment feed = feed(main);
        RecyclerView list = feed.recommendBinding.recyclerView;
        TextView title = null;
        for (int i = 0; i < 30 && title == null; i++) {
            list.scrollBy(0, 200);
            AppStart.run(Duration.ofMillis(200));
            title = AppStart.findText(list, "今日推荐");
        }
        assertNotNull(title);
        View card = (View) title.getParent();
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        RecyclerView games = findList((ViewGroup) card);
        AppStart.waitFor(() -> games.getChildCount() > 0);
        AppStart.click(games, "星海远征");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("gameId", 0));
    }

    /** The 排行 tab lists the rank tags and the first rank's games, most played first. */
    @Test
    public void rankTabListsRankedGames() {
        RankFragment rank = openRankTab(AppStart.launchUntil(MainActivity.class));
        List<String> tabs = AppStart.texts(rank.getView());
        assertTrue(tabs.toString(), tabs.contains("热门榜") && tabs.contains("新游榜") && tabs.contains("预约榜"));
        RecyclerView hot = findList((ViewGroup) rank.getChildFragmentManager().getFragments().get(0).getView());
        AppStart.waitFor(() -> hot.getChildCount() > 0);
        List<String> games = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            for (String text : AppStart.texts(hot)) if (!games.contains(text)) games.add(text);
            hot.scrollBy(0, 150);
            AppStart.run(Duration.ofMillis(100));
        }
        // 热门榜 by players: 剑影江湖 30211, 星海远征 18230, 三国霸业 9820, 卡牌大师 7642; 疾风赛车 is not on it
        assertTrue(games.toString(), games.indexOf("剑影江湖") >= 0 && games.indexOf("剑影江湖") < games.indexOf("星海远征"));
        assertTrue(games.toString(), games.indexOf("星海远征") < games.indexOf("三国霸业"));
        assertTrue(games.toString(), games.indexOf("三国霸业") < games.indexOf("卡牌大师"));
        assertFalse(games.toString(), games.contains("疾风赛车"));
    }

    /** A rank page the pager dropped (two tabs away) and brings back lists each game once. */
    @Test
    public void aRankPageBroughtBackListsEachGameOnce() {
        RankFragment rank = openRankTab(AppStart.launchUntil(MainActivity.class));
        Fragment hot = rank.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = findList((ViewGroup) hot.getView());
        AppStart.waitFor(() -> list.getChildCount() > 0);
        int rows = list.getAdapter().getItemCount();
        ViewPager pager = rank.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(2, false); // 预约榜
        AppStart.run(Duration.ofSeconds(1));
        assertFalse(hot.isAdded());
        pager.setCurrentItem(0, false); // 热门榜 again
        AppStart.run(Duration.ofSeconds(2));
        assertEquals(rows, findList((ViewGroup) hot.getView()).getAdapter().getItemCount());
    }

    /** The 福利 tab (a full-page topic template, topic 1) shows the topic and its games. */
    @Test
    public void topicTabShowsItsTopic() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendMainFragment home = homeFragment(main);
        feed(main);
        AppStart.click(home.getView(), "福利");
        TopicFullFragment topic = (TopicFullFragment) home.getChildFragmentManager().getFragments().get(2);
        // topic 1 (暑期必玩): 星海远征, 剑影江湖, 卡牌大师; the title and the games load apart
        AppStart.waitFor(() -> AppStart.findText(topic.getView(), "星海远征") != null
                && AppStart.findText(topic.getView(), "暑期必玩") != null);
    }

    /** A web template (活动, linkType 3) is a tab loading the template's page with the app's bridge, which scrolls it. */
    @Test
    public void webTabLoadsTheTemplatesPage() throws Exception {
        String root = StandInServer.start().replace("appapi/", "");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendMainFragment home = homeFragment(main);
        feed(main);
        AppStart.click(home.getView(), "活动");
        AppStart.waitFor(() -> page(home, WebFragment.class) != null && page(home, WebFragment.class).isResumed());
        WebFragment web = page(home, WebFragment.class);
        DWebView view = (DWebView) ((ViewGroup) web.getView()).getChildAt(0);
        assertTrue(view.isShown());
        assertEquals(root + "files/home_activity.html", shadowOf(view).getLastLoadedUrl());

        // The page asks the app's bridge (namespace 1Yuan) to scroll it, as its header does.
        AppStart.bridgeCall(view, "scrollWeb", new JSONObject().put("scrollY", 240));
        assertEquals(240, web.getScrollOffset());
    }

    /**
     * An install the server promotes a game to (init spreadType 1, game 105) gets, on the first recommend tab,
     * the launch dialog with the game and a float ball; the ball opens the dialog again, whose game leads to its detail.
     */
    @Test
    public void promotedGameShowsTheLaunchDialogAndTheFloatBall() throws Exception {
        promote("1", 105, "");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        feed(main);
        // The launch dialog comes once the server's newer version is offered and put off.
        AppStart.waitFor(UpdateDialog::isDialogShowing);
        UpdateDialog.getInstance().findViewById(R.id.ll_close).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LaunchGameDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppStart.findText(dialog.getWindow().getDecorView(), "卡牌大师"));
        View ball = floatBall(main, R.id.progress_bar);
        assertTrue(ball.isShown());

        closeButton((ViewGroup) dialog.findViewById(R.id.iv_tip).getParent()).performClick();
        assertFalse(dialog.isShowing());
        ball.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof LaunchGameDialog && again != dialog && again.isShowing());
        AppStart.waitFor(() -> AppStart.findText(again.getWindow().getDecorView(), "卡牌大师") != null);
        AppStart.click(again.getWindow().getDecorView(), "卡牌大师");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getIntExtra("gameId", 0));
    }

    /** A promoted small game (spreadType 4) opens its page by itself and leaves a float ball that opens it. */
    @Test
    public void promotedSmallGameOpensItsPageAndLeavesAFloatBall() throws Exception {
        String root = promote("4", 104, "${server}files/mengchong.html");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        feed(main);
        AppStart.waitFor(UpdateDialog::isDialogShowing);
        UpdateDialog.getInstance().findViewById(R.id.ll_close).performClick();
        AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity game = AppStart.follow(main);
        assertTrue(game instanceof SmallGameWebActivity);
        WebView page = (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(root + "files/mengchong.html", shadowOf(page).getLastLoadedUrl());

        View ball = floatBall(main, R.id.countdown);
        assertTrue(ball.isShown());
        ball.performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(SmallGameWebActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(root + "files/mengchong.html", again.getStringExtra("url"));
    }

    /** A day after the promotion's float first showed (on an earlier start), the promotion is over. */
    @Test
    public void promotionEndsADayAfterItsFirstFloat() throws Exception {
        promote("1", 105, "");
        List<JsonObject> asked = ServerLog.watch("game/getSingleSpreadGame");
        // That earlier start of this version has applied its jump settings (SplashActivity.applyJumpSettings).
        SpUtil.putInt(RuntimeEnvironment.getApplication(), "last_app_version", 15);
        SpUtil.putLong(RuntimeEnvironment.getApplication(), SpKeys.firstInitFloatTimeKey,
                System.currentTimeMillis() - 25 * 3600_000L);
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        feed(main);
        AppStart.waitFor(UpdateDialog::isDialogShowing);
        UpdateDialog.getInstance().findViewById(R.id.ll_close).performClick();
        AppStart.run(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog() instanceof LaunchGameDialog);
        assertEquals(1, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
        assertTrue(asked.isEmpty());
    }

    /** Opens the home tab's 排行 sub-tab and waits for its rank pages. */
    private static RankFragment openRankTab(MainActivity main) {
        RecommendMainFragment home = homeFragment(main);
        feed(main);
        AppStart.click(home.getView(), "排行");
        AppStart.run(Duration.ofSeconds(1));
        RankFragment rank = (RankFragment) home.getChildFragmentManager().getFragments().get(1);
        AppStart.waitFor(() -> !rank.getChildFragmentManager().getFragments().isEmpty());
        return rank;
    }

    /** Restarts the server with a promotion in its init config; returns the server's root address. */
    private static String promote(String spreadType, int gameId, String h5Url) throws Exception {
        return ServerData.serve(data -> {
            JsonObject init = data.getAsJsonObject("init");
            // jumpType 2: the promotion shows itself on the home page (3 would open spreadJumpH5Url in a web page first).
            init.addProperty("jumpType", 2);
            init.addProperty("spreadType", spreadType);
            init.addProperty("gameId", gameId);
            init.addProperty("spreadJumpH5Url", h5Url);
        }).replace("appapi/", "");
    }

    /** What a pull on the feed does: the refresh layout calls its listener. */
    private static void pullToRefresh(RecommendFragment feed) throws Exception {
        SwipeRefreshLayout refresh = feed.recommendBinding.refreshLayout;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** The player in the feed's video row of the game, scrolling down from the top until the row shows. */
    private static View videoRowPlayer(RecyclerView list, String game) {
        list.scrollToPosition(0);
        AppStart.run(Duration.ofMillis(300));
        for (int i = 0; i < 40; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (list.getChildViewHolder(row) instanceof NewGameVideoInfoViewHolder && AppStart.findText(row, game) != null) {
                    return row.findViewById(R.id.dkVideo);
                }
            }
            list.scrollBy(0, 100);
            AppStart.run(Duration.ofMillis(200));
        }
        throw new AssertionError("no video row of " + game);
    }

    /** The float over the main screen's content (after the screen's own layout) that holds the view with the given id. */
    private static View floatBall(MainActivity main, int part) {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 1; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).findViewById(part) != null) return content.getChildAt(i);
        }
        throw new AssertionError("no float ball");
    }

    /** The dialog's close button: the one image at the top level of its layout that takes clicks. */
    private static View closeButton(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ImageView && child.hasOnClickListeners()) return child;
        }
        throw new AssertionError("no close button");
    }

    private static <T extends Fragment> T page(RecommendMainFragment home, Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static RecommendFragment feed(MainActivity main) {
        RecommendMainFragment home = homeFragment(main);
        AppStart.waitFor(() -> home.getChildFragmentManager().getFragments().size() >= 3);
        return (RecommendFragment) home.getChildFragmentManager().getFragments().get(0);
    }

    private static RecommendMainFragment homeFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendMainFragment) return (RecommendMainFragment) f;
        }
        throw new AssertionError("no home fragment");
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

}
