package com.dalsalor.yiyuan.main.chat;

import static com.dalsalor.yiyuan.main.chat.ChatSteps.enterRoom;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.followTo;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.joinedBefore;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.rowTexts;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.titleView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBinding;
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog;
import com.dalsalor.yiyuan.dialog.nim.NimQuestionDialog;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.game.GameSteps;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.activity.MyGroupActivity;
import com.dalsalor.yiyuan.main.web.WikiWebActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.standin.NimCloud;
import com.yuewan.sfgdt01.R;

import app.common.JumpKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/**
 * The game group chat, from the app's start: the main screen, a game's detail page (GameInfoActivity.jump, as
 * the feed cards call it), its chat entry, then the room, against the server and IM stand-ins. A visitor joins from
 * the room; a member goes straight in; messages that come while the room's history loads show once; a sent text shows
 * in the list, and a picked emoji as its image; a member the group's manager muted is refused
 * when sending and sees the time left; a message its sender recalls is replaced by one recall tip; a mention that
 * comes while the user is outside the room shows the @-tip, which opens the room; the room's settings, notices and
 * "my groups" show what the server and the IM hold; questions show their answer counts, the ones waiting are listed
 * from a bar and answered; a question needs more than its mark; the group's wiki is pushed above its quick-bar entry
 * once the first visit's question hint is closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class ChatRoomTest {
    private static final String TID = "t101";
    private static final int GAME = 101;
    private MainActivity main;
    private GameInfoActivity detail;
    private ActivityController<ChartRoomActivity> room;

    @Before
    public void start() {
        StandInServer.start();
        main = AppStart.launchUntil(MainActivity.class);
    }

    @After
    public void stop() {
        NimManager.Companion.getINSTANCE().logout2();
        AppStart.end();
    }

    @Test
    public void visitorJoinsTheGroupFromTheRoom() {
        AppStart.logIn("13900000456");
        verifyRealName();

        ChartRoomActivity visitor = openChatFromGameDetail();
        View join = visitor.findViewById(R.id.tv_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();

        ChartRoomActivity member = followTo(visitor, ChartRoomActivity.class);
        AppStart.run(Duration.ofSeconds(6));
        assertTrue(visitor.isFinishing());
        assertEquals(View.GONE, member.findViewById(R.id.tv_join).getVisibility());
        String accid = NimManager.Companion.getINSTANCE().getAccount();
        assertFalse(accid, accid.startsWith("visitor_"));
        assertNotNull(NimCloud.get().queryTeamMemberBlock(TID, accid));

        // The system destroys the finished visitor room after the member's room opened: the member's text still shows.
        new Instrumentation().callActivityOnDestroy(visitor);
        send(member, "我也来了");
        AppStart.waitFor(() -> rowTexts(member).contains("我也来了"));
    }

    @Test
    public void aJoinedVisitorIsPutOutByAnotherLoginOfTheAccount() {
        AppStart.logIn("13900000456");
        verifyRealName();
        ChartRoomActivity visitor = openChatFromGameDetail();
        visitor.findViewById(R.id.tv_join).performClick();
        ChartRoomActivity member = followTo(visitor, ChartRoomActivity.class);
        AppStart.run(Duration.ofSeconds(6));
        new Instrumentation().callActivityOnDestroy(visitor);

        // The member's account logs in on another phone, and the IM puts this one out.
        ShadowToast.reset();
        NimManager im = NimManager.Companion.getINSTANCE();
        assertEquals(200, NimCloud.get().loginElsewhere(im.getAccount(), im.getToken()));

        AppStart.waitFor(member::isFinishing);
        assertEquals("您的账号已在其他设备登录", AppStart.toast());
    }

    @Test
    public void joiningWithoutRealNameAsksForIt() {
        AppStart.logIn("13900000457");

        ChartRoomActivity visitor = openChatFromGameDetail();
        visitor.findViewById(R.id.tv_join).performClick();

        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NimConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("根据相关规定，进入游戏群聊需要先完成实名认证"));
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.tv_join).getVisibility());
    }

    @Test
    public void sentTextShowsInTheList() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();

        send(activity, "大家好，今晚一起开黑吗");

        AppStart.waitFor(() -> rowTexts(activity).contains("大家好，今晚一起开黑吗"));
        assertEquals("", input(activity).getText().toString());
    }

    @Test
    public void messagesThatComeWhileTheHistoryLoadsShowOnce() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        NimCloud cloud = NimCloud.get();
        cloud.registerAccount("im_guest_11", "token11", "早到的玩家", "", null);
        cloud.addTeamMember(TID, "im_guest_11", TeamMemberType.Normal, "早到的玩家", null);
        // A group link enters the room (ChatSteps.openChat, without its wait for the history).
        assertTrue(JumpKit.handleLink("https://app.example/type=4&gameid=" + GAME, main, false));
        room = Robolectric.buildActivity(ChartRoomActivity.class, AppStart.nextIntent(main)).setup().visible();
        ChartRoomActivity activity = room.get();
        AppStart.waitFor(activity::chartReceiverModelIsInit);

        // The room's first history page (5 s after entering an empty room) holds the messages that came meanwhile.
        for (String text : new String[] {"第一条", "第二条"}) {
            cloud.deliver("im_guest_11", MessageBuilder.createTextMessage(TID, SessionTypeEnum.Team, text));
        }
        AppStart.run(Duration.ofSeconds(6));

        List<String> rows = rowTexts(activity);
        for (String text : new String[] {"第一条", "第二条"}) {
            assertEquals(rows.toString(), 1, rows.stream().filter(text::equals).count());
        }
    }

    @Test
    public void aPickedEmojiIsSentAndShownAsItsImage() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();

        // The emoji button (the view over the emoji icon) opens the panel; its first page's first emoji is picked.
        inputBar(activity).voiceIcon.performClick();
        RecyclerView[] emojis = new RecyclerView[1];
        AppStart.waitFor(() -> !ChatSteps.texts(activity).isEmpty()
                && (emojis[0] = activity.findViewById(R.id.vp_emoji).findViewById(R.id.recycler_view)) != null && emojis[0].getChildCount() > 0);
        emojis[0].getChildAt(0).performClick();
        assertEquals("[微笑]", input(activity).getText().toString());
        inputBar(activity).sendText.performClick();

        AppStart.waitFor(() -> rowTexts(activity).contains("[微笑]"));
        Spanned shown = (Spanned) AppStart.findText(row(activity, "[微笑]"), "[微笑]").getText();
        assertEquals(1, shown.getSpans(0, shown.length(), ImageSpan.class).length);
    }

    @Test
    public void mutedMemberIsRefusedAndSeesTheTimeLeft() {
        LoginData manager = AppStart.logIn("13800000001");
        LoginData member = AppStart.logIn("13900000321");
        verifyRealName();
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();
        String memberAccid = NimManager.Companion.getINSTANCE().getAccount();

        // The group's manager mutes the member for 10 minutes.
        AppUtil.saveLoginData(BTApp.getContext(), manager);
        Map<String, Object> mute = new HashMap<>();
        mute.put("tid", TID);
        mute.put("accid", memberAccid);
        mute.put("mute", 1);
        mute.put("time", 600);
        assertEquals(0, BTApp.getInstances().getHttpServer().manageUserMute(BasePresenter.setPostParams(mute)).blockingFirst().code);
        AppUtil.saveLoginData(BTApp.getContext(), member);

        AppStart.waitFor(() -> muteText(activity).startsWith("您已被禁言，剩余"));
        String left = muteText(activity);
        assertTrue(left, left.endsWith("00:09:59") || left.endsWith("00:10:00") || left.endsWith("00:09:58"));

        ShadowToast.reset();
        send(activity, "我被禁言了吗");
        assertEquals(BTApp.getContext().getString(R.string.string_away_mute), AppStart.toast());
        AppStart.run(Duration.ofMillis(500));
        assertFalse(rowTexts(activity).contains("我被禁言了吗"));
    }

    @Test
    public void recalledMessageIsReplacedByTheRecallTip() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();

        // Another member of the group says something, then recalls it.
        NimCloud cloud = NimCloud.get();
        cloud.registerAccount("im_guest_7", "token7", "路过的玩家", "", null);
        cloud.addTeamMember(TID, "im_guest_7", TeamMemberType.Normal, "路过的玩家", null);
        IMMessage said = cloud.deliver("im_guest_7", MessageBuilder.createTextMessage(TID, SessionTypeEnum.Team, "发错群了"));
        AppStart.waitFor(() -> rowTexts(activity).contains("发错群了"));

        cloud.revoke(said.getUuid());

        AppStart.waitFor(() -> rowTexts(activity).contains("路过的玩家撤回了一条消息"));
        assertFalse(rowTexts(activity).contains("发错群了"));

        // The user recalls its own message from its menu: one tip.
        send(activity, "说错了");
        AppStart.waitFor(() -> rowTexts(activity).contains("说错了"));
        row(activity, "说错了").findViewById(R.id.fl_content_container).performLongClick();
        windowText(activity, "撤回").performClick();
        AppStart.waitFor(() -> !rowTexts(activity).contains("说错了"));
        AppStart.run(Duration.ofSeconds(1));
        assertEquals(1, rowTexts(activity).stream().filter("星际旅人撤回了一条消息"::equals).count());
    }

    @Test
    public void groupScreensShowTheSettingsTheNoticeAndMyGroups() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity room = openChatFromGameDetail();

        // The settings button of the room's title bar (drawn as a window of its own).
        titleView(room, R.id.iv_setting).performClick();
        Activity settings = followTo(room, NimGroupSettingActivity.class);
        AppStart.waitFor(() -> ChatSteps.texts(settings).contains("星海远征 官方群"));

        // The group notice, as the quick bar's notice entry opens it.
        JumpKit.jumpWithNotice(room, 0, "", 0);
        Activity notices = followTo(room, NimNoticeActivity.class);
        AppStart.waitFor(() -> ChatSteps.texts(notices).contains("文明聊天，禁止广告。"));

        // My group chats, as the "我的" page's entry opens it.
        MyGroupActivity.Companion.start(main);
        Activity groups = followTo(main, MyGroupActivity.class);
        AppStart.waitFor(() -> ChatSteps.texts(groups).contains("星海远征 官方群"));
    }

    @Test
    public void aMentionSeenOutsideTheRoomShowsATipThatOpensIt() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        openChatFromGameDetail();
        String me = NimManager.Companion.getINSTANCE().getAccount();
        room.pause().stop().destroy(); // back on the game's detail page

        NimCloud cloud = NimCloud.get();
        cloud.registerAccount("im_guest_8", "token8", "队友", "", null);
        cloud.addTeamMember(TID, "im_guest_8", TeamMemberType.Normal, "队友", null);
        IMMessage mention = MessageBuilder.createTextMessage(TID, SessionTypeEnum.Team, "@星际旅人 来开黑");
        Map<String, Object> extension = new HashMap<>();
        extension.put("mentions", java.util.Collections.singletonList(me));
        mention.setRemoteExtension(extension);
        cloud.deliver("im_guest_8", mention);

        View[] tip = new View[1];
        AppStart.waitFor(() -> tip[0] != null || (tip[0] = windowViewWithText(detail, "星海远征 官方群")) != null);
        tip[0].performClick();
        ChartRoomActivity opened = followTo(detail, ChartRoomActivity.class);
        assertEquals(TID, opened.getIntent().getStringExtra("tid"));
    }

    @Test
    public void questionsWaitingForAnAnswerAreListedAndAnswered() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        // Before the user comes in, a member asked two questions, and another member answered the first.
        NimCloud cloud = NimCloud.get();
        cloud.registerAccount("im_guest_9", "token9", "新手玩家", "", null);
        cloud.addTeamMember(TID, "im_guest_9", TeamMemberType.Normal, "新手玩家", null);
        cloud.registerAccount("im_guest_10", "token10", "老玩家", "", null);
        cloud.addTeamMember(TID, "im_guest_10", TeamMemberType.Normal, "老玩家", null);
        IMMessage answered = cloud.deliver("im_guest_9", question(1, "提问 主线第三章怎么过", null));
        cloud.deliver("im_guest_9", question(1, "提问 今晚几点开新服", null));
        cloud.deliver("im_guest_10", question(2, "解答 先升到三十级", answered.getUuid()));

        ChartRoomActivity activity = openChatFromGameDetail();
        AppStart.waitFor(() -> rowTexts(activity).contains("已有1人回答"));
        TextView[] bar = new TextView[1];
        AppStart.waitFor(() -> (bar[0] = windowText(activity, "问题待回答")) != null);

        // The bar opens the list of the questions waiting (the IM keeps earlier tests' groups too); a tap on one goes to it.
        ((View) bar[0].getParent()).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NimQuestionDialog);
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        List<String> listed = texts(list.getWindow().getDecorView());
        assertTrue(listed.toString(), listed.get(0).endsWith("个提问待解答") && listed.contains("今晚几点开新服"));
        assertFalse(listed.toString(), listed.contains("主线第三章怎么过"));
        RecyclerView questions = list.findViewById(R.id.rv_question);
        View item = null;
        for (int i = 0; i < questions.getChildCount() && item == null; i++) {
            if (AppStart.findText(questions.getChildAt(i), "今晚几点开新服") != null) item = questions.getChildAt(i);
        }
        item.performClick();
        assertFalse(list.isShowing());

        // The user answers it from its row.
        row(activity, "提问 今晚几点开新服").findViewById(R.id.fl_extra_container).performClick();
        AppStart.run(Duration.ofMillis(300));
        assertTrue(input(activity).getText().toString(), input(activity).getText().toString().startsWith("解答 "));
        input(activity).append("晚上八点");
        inputBar(activity).sendText.performClick();

        AppStart.waitFor(() -> rowTexts(activity).stream().filter("已有1人回答"::equals).count() == 2);
        assertTrue(rowTexts(activity).stream().anyMatch(text -> text.startsWith("解答 ") && text.endsWith("晚上八点")));
    }

    @Test
    public void aQuestionNeedsMoreThanItsMark() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();
        // A first visit points at the quick bar, where questions are asked.
        AppStart.waitFor(() -> windowText(activity, "有问题？点这里向群友提问") != null);

        inputBar(activity).quickBarLayout.performClick();
        AppStart.run(Duration.ofMillis(300));
        assertEquals("提问 ", input(activity).getText().toString());
        ShadowToast.reset();
        inputBar(activity).sendText.performClick();
        assertEquals("提问内容不能少于4个字", AppStart.toast());

        input(activity).append("哪个职业适合新手");
        inputBar(activity).sendText.performClick();
        AppStart.waitFor(() -> rowTexts(activity).contains("提问 哪个职业适合新手"));
        List<IMMessage> sent = NimCloud.get().storedMessages();
        assertEquals(1, sent.get(sent.size() - 1).getRemoteExtension().get("question_message"));
    }

    @Test
    public void theGroupsWikiIsPushedAboveItsEntry() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();
        // A first visit's question hint goes ahead of the wiki; closing it hands on to the wiki.
        TextView[] hint = new TextView[1];
        AppStart.waitFor(() -> (hint[0] = windowText(activity, "有问题？点这里向群友提问")) != null);
        hint[0].performClick();

        TextView[] pop = new TextView[1];
        AppStart.waitFor(() -> (pop[0] = AppStart.findText(activity.getWindow().getDecorView(), "百科：星海远征新手百科")) != null);
        pop[0].performClick();

        // The game's wiki home.
        String url = followTo(activity, WikiWebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/wiki/") && url.endsWith("gameId=" + GAME));
        assertEquals(null, AppStart.findText(activity.getWindow().getDecorView(), "百科：星海远征新手百科"));
    }

    @Test
    public void aQuestionHintClosedByATouchOutsideHandsOnToTheWiki() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity activity = openChatFromGameDetail();
        View[] hint = new View[1];
        AppStart.waitFor(() -> (hint[0] = windowViewWithText(activity, "有问题？点这里向群友提问")) != null);
        // The system tells the hint's window of a touch outside it.
        hint[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));

        AppStart.waitFor(() -> AppStart.findText(activity.getWindow().getDecorView(), "百科：星海远征新手百科") != null);
    }

    // ------------------------------------------------------------------------------------------------- helpers

    /** From the main screen: the game's detail page, as a feed card opens it, then a tap on its chat entry. */
    private ChartRoomActivity openChatFromGameDetail() {
        GameSteps.waitOutReClick();
        GameInfoActivity.jump(main, GAME);
        detail = followTo(main, GameInfoActivity.class);
        View entry = detail.findViewById(R.id.chat_entry);
        AppStart.waitFor(() -> entry.getVisibility() == View.VISIBLE && entry.isEnabled() && detail.gameDetail != null);
        entry.performClick();
        room = enterRoom(detail);
        return room.get();
    }

    /** A question (kind 1, answer count 0) or an answer (kind 2) to the question with the given uuid, as the app marks them. */
    private static IMMessage question(int kind, String text, String questionId) {
        IMMessage message = MessageBuilder.createTextMessage(TID, SessionTypeEnum.Team, text);
        Map<String, Object> extension = new HashMap<>();
        extension.put("question_message", kind);
        if (kind == 1) extension.put("answer_num", 0);
        else extension.put("question_message_ID", questionId);
        message.setRemoteExtension(extension);
        return message;
    }

    /** A text view showing the text in one of the activity's windows (its own, the title bar, pop-ups), or null. */
    private static TextView windowText(Activity activity, String text) {
        View window = windowViewWithText(activity, text);
        return window == null ? null : AppStart.findText(window, text);
    }

    private static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return AppStart.texts(root);
    }

    /** The message row on screen that shows the text. */
    private static View row(ChartRoomActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        rowTexts(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + "; the rows show " + rowTexts(activity));
    }

    /** A view the activity's window manager holds (besides the activity's own) showing the text, or null. */
    private static View windowViewWithText(Activity activity, String text) {
        WindowManager windows = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.getParent() != null && AppStart.findText(view, text) != null) return view;
        }
        return null;
    }

    private static NimChartInputBarBinding inputBar(ChartRoomActivity activity) {
        return DataBindingUtil.getBinding(activity.findViewById(R.id.nim_chart_input_bar));
    }

    private static TextView input(ChartRoomActivity activity) {
        return inputBar(activity).inputEdit;
    }

    /** Types the text and taps send, as the user does. */
    private static void send(ChartRoomActivity activity, String text) {
        input(activity).setText(text);
        AppStart.run(Duration.ofMillis(100));
        inputBar(activity).sendText.performClick();
        AppStart.run(Duration.ofMillis(100));
    }

    private static String muteText(ChartRoomActivity activity) {
        NimChartInputBarBinding bar = inputBar(activity);
        return bar.nameText.getVisibility() == View.VISIBLE ? bar.nameText.getText().toString() : "";
    }

    /** Real-name verification, needed before entering a group. */
    private static void verifyRealName() {
        Map<String, Object> id = new HashMap<>();
        id.put("realName", "张三");
        id.put("idCard", "11010519491231002X");
        assertEquals(0, BTApp.getInstances().getHttpServer().authRealName(BasePresenter.setPostParams(id)).blockingFirst().code);
    }
}
