package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.dialog.CommentDialog;
import com.dalsalor.yiyuan.dialog.ReserveGameCalendarTipDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.GroupGamesActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity;
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.RankFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonObject;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ServerLog;
import server.StandInServer;

/**
 * The screens a game detail leads to, reached from the app's start: the info tab and a related topic,
 * the reply thread, a game collection, the open-server list and reserving a game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class GameScreensTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /**
     * The info tab shows the description and the related topics; a topic opens its page with its games,
     * a tap on a game's row opens that game, and closing the page reports the time spent on it.
     */
    @Test
    public void infoTabLeadsToARelatedTopicWhoseStayIsReported() {
        List<JsonObject> events = ServerLog.watch("activity/reportevent");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        android.view.View info = detail.gameInfoFragment.getView();
        GameSteps.waitForText(info, "暑期必玩");
        assertNotNull(AppStart.findText(info, "指挥你的舰队，探索未知星域。"));

        AppStart.findText(info, "暑期必玩").performClick();
        GameTopicActivity topic = (GameTopicActivity) AppStart.follow(detail);
        assertNotNull("the topic page did not open", topic);
        RecyclerView games = topic.findViewById(R.id.recycler_view);
        GameSteps.scrollToText(games, "星海远征");
        GameSteps.scrollToText(games, "卡牌大师");
        GameSteps.waitOutReClick();
        AppStart.click(games, "卡牌大师"); // the game's row, not its discount label
        assertEquals(105, AppStart.nextIntent(topic).getIntExtra("gameId", 0));

        topic.finish();
        AppStart.waitFor(() -> !events.isEmpty());
        JsonObject params = events.get(0).getAsJsonObject("params");
        assertEquals("1", params.get("pageId").getAsString());
        assertEquals("subject", params.get("happenPage").getAsString());
    }

    /** A review's thread shows its replies, and a reply written there is added to it. */
    @Test
    public void replyIsAddedToTheReviewsThread() {
        AppStart.logIn("13800000001");
        MessageReplayActivity thread = openThreadOfReview1();
        RecyclerView replies = thread.findViewById(R.id.rv_home_message);
        GameSteps.scrollToText(replies, "同感，第三章开始就好了。");

        int rows = replies.getAdapter().getItemCount();
        thread.findViewById(R.id.tv_reply_hint).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentDialog);
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("舰队编成有什么推荐吗");
        dialog.findViewById(R.id.btn_send).performClick();
        AppStart.waitFor(() -> replies.getAdapter().getItemCount() > rows);
        GameSteps.scrollToText(replies, "舰队编成有什么推荐吗");
    }

    /** The author of a reply deletes it from its long-press menu in the thread, and the server no longer has it. */
    @Test
    public void ownReplyIsDeletedFromTheThread() {
        GameSteps.logInAs("player02", "secret02"); // player02 wrote the reply to review 1
        MessageReplayActivity thread = openThreadOfReview1();
        RecyclerView replies = thread.findViewById(R.id.rv_home_message);
        String reply = "同感，第三章开始就好了。";
        android.view.View row = GameSteps.scrollToText(replies, reply);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performLongClick();
        AppStart.run(java.time.Duration.ofMillis(200));
        AppStart.click(row, "删除");
        AppStart.waitFor(() -> "删除成功".equals(AppStart.toast()));
        AppStart.waitFor(() -> AppStart.findText(replies, reply) == null);
        assertTrue(GameSteps.commentOnServer(1).data.replyList.isEmpty());
    }

    /**
     * The info tab lists the game's VIP prices; a related game opens by a tap on its row, a link tab opens its page,
     * and the header's recommend tag leads to its list on the home screen's rank tab.
     */
    @Test
    public void infoTabShowsVipPricesAndTheDetailsLinksLead() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 102);
        android.view.View info = detail.gameInfoFragment.getView();
        GameSteps.waitForText(info.findViewById(R.id.vip_price_list), "VIP12");
        assertNotNull(AppStart.findText(info.findViewById(R.id.vip_price_list), "5000"));

        GameSteps.waitForText(info.findViewById(R.id.topic_list), "星海远征");
        GameSteps.waitOutReClick();
        AppStart.click(info.findViewById(R.id.topic_list), "星海远征");
        assertEquals(101, AppStart.nextIntent(detail).getIntExtra("gameId", 0));

        AppStart.waitFor(() -> detail.binding.tabLayout.getTabCount() == 3);
        detail.binding.tabLayout.getTabAt(2).view.performClick();
        Intent page = AppStart.nextIntent(detail);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/files/guide_102.html"));

        AppStart.click(detail.binding.header.tagList, "新游榜");
        // The tag brings the main screen back to the front (AppContext.prepareJump): it pauses and resumes.
        LifecycleRegistry backOnMain = (LifecycleRegistry) main.getLifecycle();
        backOnMain.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        backOnMain.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        AppStart.run(java.time.Duration.ofSeconds(1));
        RecommendMainFragment home = home(main);
        ViewPager homePages = home.getView().findViewById(R.id.view_pager);
        assertEquals(1, homePages.getCurrentItem()); // 排行
        RankFragment rank = (RankFragment) home.getChildFragmentManager().getFragments().get(1);
        assertEquals(1, ((ViewPager) rank.getView().findViewById(R.id.view_pager)).getCurrentItem()); // 新游榜
    }

    /** A slide of the home feed leads to a collection, which lists its games, and a game opens its detail. */
    @Test
    public void collectionListsItsGames() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecommendMainFragment home = home(main);
        AppStart.waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        RecyclerView feed = ((RecommendFragment) home.getChildFragmentManager().getFragments().get(0)).recommendBinding.recyclerView;
        ViewPager slides = null;
        for (int i = 0; i < 60 && slides == null; i++) {
            feed.scrollBy(0, 300);
            AppStart.run(java.time.Duration.ofMillis(300));
            slides = feed.findViewById(R.id.vp_card);
        }
        assertNotNull("no slide card in the feed", slides);
        slides.setCurrentItem(2, false); // swiped to the third slide
        AppStart.run(java.time.Duration.ofMillis(300));
        AppStart.click(slides, "策略之选");
        GroupGamesActivity group = AppStart.next(main, GroupGamesActivity.class);
        android.view.View screen = group.getWindow().getDecorView();
        GameSteps.waitForText(screen, "卡牌大师");
        TextView first = AppStart.findText(screen, "三国霸业");
        assertNotNull(first);

        GameSteps.waitOutReClick();
        android.view.View row = first;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(group).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(103, opened.getIntExtra("gameId", 0));
    }

    /** The detail header's open-server entry lists the game's servers; for a game without servers, the remark. */
    @Test
    public void openServerEntryListsTheServers() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.header.openServer.performClick();
        OpenServerActivity servers = (OpenServerActivity) AppStart.follow(detail);
        android.view.View screen = servers.getWindow().getDecorView();
        GameSteps.waitForText(screen, "双线 S12");
        assertNotNull(AppStart.findText(screen, "双线 S13"));

        GameInfoActivity serverless = GameSteps.openDetail(main, 107);
        serverless.binding.header.openServer.performClick();
        OpenServerActivity none = (OpenServerActivity) AppStart.follow(serverless);
        GameSteps.waitForText(none.getWindow().getDecorView(), "暂无开服信息，敬请关注");
    }

    private static RecommendMainFragment home(MainActivity main) {
        return (RecommendMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendMainFragment).findFirst().get();
    }

    /** Opens game 101's detail from the start, its comment tab, and the thread of its first review. */
    private static MessageReplayActivity openThreadOfReview1() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.tabLayout.getTabAt(1).view.performClick();
        RecyclerView list = detail.commentFragment.getView().findViewById(R.id.rv_comment);
        AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(0) instanceof CommentAdapter.CommentHolder);
        ((CommentAdapter.CommentHolder) list.findViewHolderForAdapterPosition(0)).getBinding().rootLayout.performClick();
        return (MessageReplayActivity) AppStart.follow(detail);
    }

    /** Reserving a game not yet online turns the button to 已预约 and offers the calendar tip. */
    @Test
    public void reservingShowsTheCalendarTip() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 106);
        assertEquals(9, detail.binding.downloadButton.getState());

        detail.binding.downloadButton.performClick();
        AppStart.waitFor(() -> detail.binding.downloadButton.getState() == 10);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReserveGameCalendarTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        detail.finish();
        GameInfoActivity reopened = GameSteps.openDetail(main, 106);
        assertEquals(10, reopened.binding.downloadButton.getState());
    }
}
