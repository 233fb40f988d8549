package com.dalsalor.yiyuan.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.message.activity.MessageActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity;
import com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment;
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment;
import com.dalsalor.yiyuan.main.message.fragment.NewFanFragment;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import app.api.AppApi;
import app.util.AppUtil;
import com.dalsalor.yiyuan.main.user.UserSteps;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yuewan.sfgdt01.R;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ServerData;
import server.StandInServer;

/**
 * The message centre, opened from the message icon of the "我的" tab of the started app, against the server
 * stand-in: the icon is red while messages are unread; the system tab counts and lists the unread system
 * messages; opening one shows it and clears its red point and the count; a removed one is gone after
 * the centre is opened again. A list page that failed to load is the one loaded on the next scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class MessageCentreTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** The system tab of a message centre opened from the tab's message icon, with its list once it shows the rows. */
    private static RecyclerView systemList(MessageActivity centre, String tab, int rows) {
        AppStart.waitFor(() -> UserSteps.shows(centre, tab));
        AppStart.click(centre, tab);
        RecyclerView[] list = new RecyclerView[1];
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                list[0] = f.requireView().findViewById(R.id.recycler_view);
            }
        }
        AppStart.waitFor(() -> rows(list[0]).size() == rows);
        return list[0];
    }

    /** The item rows the list shows (not its load-more footer). */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() < 0x10000111) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static MessageActivity openCentre(MainActivity main, MyFragment my) {
        my.getBinding().imgCoupon.performClick();
        return AppStart.next(main, MessageActivity.class);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (AppStart.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppStart.texts(list));
    }

    @Test
    public void openingAnUnreadSystemMessageClearsItsRedPoint() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MyFragment my = UserSteps.openMyTab(main);
        AppStart.waitFor(() -> shadowOf(my.getBinding().ivMessage.getDrawable()).getCreatedFromResId() == R.drawable.ic_message_back_red);
        MessageActivity centre = openCentre(main, my);
        RecyclerView list = systemList(centre, "系统消息(3)", 3);

        View row = row(list, "开服提醒");
        assertEquals(View.VISIBLE, row.findViewById(R.id.unread_dot).getVisibility());
        AppStart.click(row, "开服提醒");
        MessageDetailActivity detail = AppStart.next(centre, MessageDetailActivity.class);
        WebView[] page = new WebView[1];
        AppStart.waitFor(() -> (page[0] = detail.findViewById(R.id.web_view)) != null);
        assertTrue(shadowOf(page[0]).getLastLoadDataWithBaseURL().data.contains("星海远征 双线 S12 今日 10:00 开服。"));
        detail.finish();

        AppStart.waitFor(() -> UserSteps.shows(centre, "系统消息(2)"));
        assertEquals(View.GONE, row(list, "开服提醒").findViewById(R.id.unread_dot).getVisibility());
        assertEquals(View.VISIBLE, row(list, "系统通知").findViewById(R.id.unread_dot).getVisibility());
    }

    /** A system message with an action (msgType 2) opens what it names, here its game, and counts as read. */
    @Test
    public void anActionMessageOpensItsGame() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
        RecyclerView list = systemList(centre, "系统消息(3)", 3);

        AppStart.click(row(list, "活动消息"), "活动消息");
        GameInfoActivity game = AppStart.next(centre, GameInfoActivity.class);
        assertEquals(102, game.getIntent().getIntExtra(GameInfoActivity.GAMEID, -1));
        AppStart.waitFor(() -> UserSteps.shows(centre, "系统消息(2)"));
        assertEquals(View.GONE, row(list, "活动消息").findViewById(R.id.unread_dot).getVisibility());
    }

    @Test
    public void aRemovedMessageIsGoneAfterReload() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MyFragment my = UserSteps.openMyTab(main);
        MessageActivity centre = openCentre(main, my);
        RecyclerView list = systemList(centre, "系统消息(3)", 3);

        ((SwipeRecyclerView) list).smoothOpenRightMenu(rows(list).indexOf(row(list, "开服提醒")));
        AppStart.run(Duration.ofMillis(500));
        AppStart.click(row(list, "开服提醒"), "删除");
        AppStart.waitFor(() -> rows(list).size() == 2);
        centre.finish();

        MessageActivity again = openCentre(main, my);
        RecyclerView reloaded = systemList(again, "系统消息(2)", 2);
        AppStart.run(Duration.ofMillis(500));
        assertEquals(2, rows(reloaded).size());
        assertFalse(AppStart.texts(reloaded).contains("开服提醒"));
        assertTrue(AppStart.texts(reloaded).contains("系统通知"));
    }

    /** The red point of the 我的 tab (app red point 11) goes when the tab is opened, and the server forgets it. */
    @Test
    public void theMyTabRedPointGoesOnceTheTabIsOpened() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ViewGroup tab = main.findViewById(R.id.my_tab);
        View point = tab.getChildAt(tab.getChildCount() - 1);
        AppStart.waitFor(() -> point.getVisibility() == View.VISIBLE);

        UserSteps.openMyTab(main);
        assertEquals(View.GONE, point.getVisibility());
        Map<String, Object> type = new HashMap<>();
        type.put("pointTypes", "11");
        AppStart.waitFor(() -> BTApp.getInstances().getHttpServer().getAppRedPoint(BasePresenter.setPostParams(type))
                .blockingFirst().getDataList().get(0).getPointNum() == 0);
    }

    /**
     * Likes and replies: another user replied to the user's game comment and liked one; the reply tab and the
     * like tab count and list them, a reply with its text; opening the reply leads to the game's comments and counts it read.
     */
    @Test
    public void repliesAndLikesAreListedAndAReplyLeadsToItsComments() {
        AppStart.logIn("13800000001");
        AppApi api = BTApp.getInstances().getHttpServer();
        Map<String, Object> reply = new HashMap<>();
        reply.put("comment", "说得好，一起玩");
        reply.put("objType", 2);
        reply.put("objId", 102);
        reply.put("relaCommentid", 3);
        assertEquals(0, api.addOrUpdateComment(BasePresenter.setPostParams(reply)).blockingFirst().code);
        Map<String, Object> like = new HashMap<>();
        like.put("commentId", 1);
        api.praiseComment(BasePresenter.setGetParams(like)).blockingFirst();
        AppUtil.clearUserData(BTApp.getContext());
        Map<String, Object> account = new HashMap<>();
        account.put("username", "player02");
        account.put("password", "secret02");
        AppUtil.saveLoginData(BTApp.getContext(), api.loginByUsername(BasePresenter.setPostParams(account)).blockingFirst().data);
        AppUtil.saveUserData(api.getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst().data);

        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
        AppStart.waitFor(() -> UserSteps.shows(centre, "回复(1)") && UserSteps.shows(centre, "赞(1)"));
        RecyclerView replies = interactionList(centre, 0);
        AppStart.waitFor(() -> rows(replies).size() == 1);
        assertTrue(AppStart.texts(rows(replies).get(0)).contains("说得好，一起玩"));
        AppStart.click(rows(replies).get(0), "星际旅人");
        GameCommentActivity comments = AppStart.next(centre, GameCommentActivity.class);
        assertEquals(102, comments.getIntent().getIntExtra("game_id", -1));
        AppStart.waitFor(() -> UserSteps.shows(centre, "回复"));

        AppStart.click(centre, "赞(1)");
        RecyclerView likes = interactionList(centre, 1);
        AppStart.waitFor(() -> rows(likes).size() == 1);
        assertTrue(AppStart.texts(rows(likes).get(0)).contains("星际旅人"));
    }

    /** Opening an unread like counts it off the like tab's badge, not the reply tab's. */
    @Test
    public void openingAnUnreadLikeCountsItOffTheLikeTab() {
        AppStart.logIn("13800000001");
        AppApi api = BTApp.getInstances().getHttpServer();
        api.praiseComment(BasePresenter.setGetParams(new HashMap<>(Map.of("commentId", 1)))).blockingFirst();
        AppStart.keepLogin(api.loginByUsername(BasePresenter.setPostParams(
                Map.of("username", "player02", "password", "secret02"))).blockingFirst());

        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
        AppStart.waitFor(() -> UserSteps.shows(centre, "赞(1)"));
        AppStart.click(centre, "赞(1)");
        RecyclerView likes = interactionList(centre, 1);
        AppStart.waitFor(() -> rows(likes).size() == 1);
        // The tab reloads its page as it resumes; that answer lands before the row is opened.
        AppStart.run(Duration.ofSeconds(1));
        AppStart.click(rows(likes).get(0), "星际旅人");
        AppStart.waitFor(() -> UserSteps.shows(centre, "赞"));
        assertTrue(UserSteps.shows(centre, "回复"));
    }

    /**
     * New fans: another user follows the user; the new-fans tab counts and lists them; follow back and unfollow
     * turn the row's button over and change what the server holds; the fan's row opens their personal page.
     */
    @Test
    public void aNewFanIsListedAndFollowedBackAndUnfollowed() {
        AppApi api = BTApp.getInstances().getHttpServer();
        AppStart.keepLogin(api.loginByUsername(BasePresenter.setPostParams(
                Map.of("username", "player03", "password", "secret03"))).blockingFirst());
        assertEquals(0, api.focusMembers(BasePresenter.setPostParams(Map.of("openId", "u1", "focusStatus", 1))).blockingFirst().code);
        AppStart.logIn("13800000001");
        Map<String, Object> fans = new HashMap<>(Map.of("msgType", 2, "messageType", 5));

        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
        AppStart.waitFor(() -> UserSteps.shows(centre, "新粉丝(1)"));
        AppStart.click(centre, "新粉丝(1)");
        RecyclerView[] list = new RecyclerView[1];
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFanFragment) list[0] = f.requireView().findViewById(R.id.recycler_view);
        }
        AppStart.waitFor(() -> rows(list[0]).size() == 1);
        AppStart.click(row(list[0], "剑客小号"), "关注");
        AppStart.waitFor(() -> AppStart.texts(row(list[0], "剑客小号")).contains("已关注"));
        assertEquals(1, api.getMessageListV3(BasePresenter.setGetParams(fans)).blockingFirst().data.page.result.get(0).focusStatus);
        AppStart.click(row(list[0], "剑客小号"), "已关注");
        AppStart.waitFor(() -> AppStart.texts(row(list[0], "剑客小号")).contains("关注"));
        assertEquals(0, api.getMessageListV3(BasePresenter.setGetParams(fans)).blockingFirst().data.page.result.get(0).focusStatus);

        AppStart.click(row(list[0], "剑客小号"), "剑客小号");
        assertEquals("u3", AppStart.next(centre, PersonalCenterActivity.class).getIntent().getStringExtra(PersonalCenterActivity.OPEN_ID));
    }

    /** A page of new fans that failed to load, the server out of reach, is the one asked for on the next scroll. */
    @Test
    public void aNewFansPageThatFailedIsLoadedOnTheNextScroll() {
        for (int i = 0; i < 11; i++) {
            AppStart.register("newfan" + i);
            BTApp.getInstances().getHttpServer().focusMembers(BasePresenter.setPostParams(Map.of("openId", "u1", "focusStatus", 1))).blockingFirst();
        }
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
        AppStart.waitFor(() -> UserSteps.shows(centre, "新粉丝(11)"));
        AppStart.click(centre, "新粉丝(11)");
        RecyclerView list = pageList(centre, NewFanFragment.class);
        failOnceThenLoadMore(list, (BaseQuickAdapter<?, ?>) list.getAdapter(), 11);
    }

    /** The same for a page of replies. */
    @Test
    public void aReplyPageThatFailedIsLoadedOnTheNextScroll() {
        AppStart.logIn("13800000001");
        AppApi api = BTApp.getInstances().getHttpServer();
        for (int i = 0; i < 11; i++) {
            api.addOrUpdateComment(BasePresenter.setPostParams(Map.of("comment", "说得好" + i, "objType", 2, "objId", 102, "relaCommentid", 3))).blockingFirst();
        }
        AppStart.keepLogin(api.loginByUsername(BasePresenter.setPostParams(
                Map.of("username", "player02", "password", "secret02"))).blockingFirst());
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
        AppStart.waitFor(() -> UserSteps.shows(centre, "回复(11)"));
        RecyclerView list = interactionList(centre, 0);
        failOnceThenLoadMore(list, (BaseQuickAdapter<?, ?>) list.getAdapter(), 11);
    }

    /** The same for a page of system messages, 11 of them in the stand-in's data. */
    @Test
    public void aSystemMessagePageThatFailedIsLoadedOnTheNextScroll() throws Exception {
        try {
            ServerData.serve(data -> {
                for (int id = 4; id <= 11; id++) {
                    data.getAsJsonArray("messages").add(JsonParser.parseString("{\"id\": " + id
                            + ", \"msgType\": 1, \"title\": \"通知" + id + "\", \"content\": \"\", \"toUser\": 0, \"time\": 1717100000000}"));
                }
            });
            AppStart.logIn("13800000001");
            MainActivity main = AppStart.launchUntil(MainActivity.class);
            MessageActivity centre = openCentre(main, UserSteps.openMyTab(main));
            AppStart.waitFor(() -> UserSteps.shows(centre, "系统消息(11)"));
            AppStart.click(centre, "系统消息(11)");
            SwipeRecyclerView list = (SwipeRecyclerView) pageList(centre, MessageFragment.class);
            failOnceThenLoadMore(list, (BaseQuickAdapter<?, ?>) list.getOriginAdapter(), 11);
        } finally {
            System.clearProperty(StandInServer.DATA_PROPERTY);
        }
    }

    /** The list of the centre's first page of that type. */
    private static RecyclerView pageList(MessageActivity centre, Class<? extends Fragment> type) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Once the list shows its first page of 10, scrolls to its end with the server out of reach, so that load-more
     * fails, then again with the server back; the list must come to hold all the rows.
     */
    private static void failOnceThenLoadMore(RecyclerView list, BaseQuickAdapter<?, ?> rows, int all) {
        AppStart.waitFor(() -> rows.getData().size() == 10);
        String server = System.getProperty(StandInServer.BASE_URL_PROPERTY);
        System.setProperty(StandInServer.BASE_URL_PROPERTY, "http://127.0.0.1:1/appapi/");
        list.scrollToPosition(rows.getItemCount() - 1);
        AppStart.run(Duration.ofSeconds(1));
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server);
        list.scrollToPosition(rows.getItemCount() - 1);
        AppStart.waitFor(() -> rows.getData().size() == all);
    }

    /** The list of the centre's reply (0) or like (1) tab. */
    private static RecyclerView interactionList(MessageActivity centre, int tab) {
        int seen = 0;
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof DianzanHuifuFragment && seen++ == tab) {
                return f.requireView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + tab);
    }
}
