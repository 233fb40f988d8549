/*
 * Before each test StandInServer starts and the app is launched until MainActivity. Each test then
 * logs in a phone number and opens game 101's room through openChat, which keeps the controller in
 * room; every test but the visitor one first marks the user as joined to t101 with joinedBefore.
 * Results are read from NimCloud, toasts and ServerLog.watch lists of reported requests. After
 * each test the IM account is logged out with logout2 before AppStart.end.
 */
package com.dalsalor.yiyuan.main.chat;

import static com.dalsalor.yiyuan.AppStart.bridgeCall;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.followTo;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.joinedBefore;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.rowTexts;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.texts;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.titleView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.netease.nimlib.standin.NimCloud;
import com.yuewan.sfgdt01.R;

import app.common.JumpKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.ServerLog;
import server.StandInServer;

import com.dalsalor.yiyuan.dialog.nim.NimShareGroupDialog;
import com.dalsalor.yiyuan.dialog.nim.NimShareStatusDialog;
import com.dalsalor.yiyuan.main.chat.activity.GroupNickSettingActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonObject;
import org.json.JSONObject;
import android.app.Dialog;
import android.widget.EditText;

/**
 * The game group chat's side jobs, from the app's start: the main screen, a group link into the game's
 * room, then the group's settings or a web page, against the server and IM stand-ins. A member takes a
 * game role's name as the group nickname; a web page shares a link into the group and the user goes on to the group,
 * where the link card shows; a member leaves the group from its settings, which closes the room and tells the server;
 * a login of the same account elsewhere puts the user out of the room and logged out; a visitor leaving the room is
 * back in the IM with the user's own account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class ChatGroupTest {
    /**
     * Joining, sharing and the membership checks use TID; openChat opens the room by GAME.
     */
    private static final String TID = "t101";
    private static final int GAME = 101;
    private MainActivity main;
    /**
     * The room's controller is kept so openPageAfterTheRoom can take the room through pause, stop
     * and destroy.
     */
    private ActivityController<ChartRoomActivity> room;

    @Before
    public void start() {
        StandInServer.start();
        main = AppStart.launchUntil(MainActivity.class);
    }

    @After
    public void stop() {
        // The IM logout runs before AppStart.end, while the app's objects are still in place.
        NimManager.Companion.getINSTANCE().logout2();
        AppStart.end();
    }

    @Test
    public void groupNickIsTakenFromAGameRole() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity chat = openChat();
        // This is the IM account the room runs under; its team nick is read back from NimCloud at
        // the end.
        String me = NimManager.Companion.getINSTANCE().getAccount();

        titleView(chat, R.id.iv_setting).performClick();
        Activity settings = followTo(chat, NimGroupSettingActivity.class);
        settings.findViewById(R.id.tv_group_nick).performClick();
        GroupNickSettingActivity nick = followTo(settings, GroupNickSettingActivity.class);
        AppStart.run(Duration.ofMillis(500));

        nick.findViewById(R.id.tv_show_accounts).performClick();
        RecyclerView roles = nick.findViewById(R.id.rv_accounts);
        // Clicking the row at position 0 copies its text into et_nick_name.
        AppStart.waitFor(() -> texts(nick).contains("小号1-双线 S12"));
        roles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("小号1-双线 S12", ((EditText) nick.findViewById(R.id.et_nick_name)).getText().toString());

        // Clearing earlier toasts makes AppStart.toast report the one caused by the confirm.
        ShadowToast.reset();
        nick.findViewById(R.id.btn_confirm).performClick();
        AppStart.waitFor(nick::isFinishing);
        assertEquals("群昵称修改成功", AppStart.toast());
        // The nick is read from NimCloud, so the change must have reached the IM, not only the
        // screen.
        assertEquals("小号1-双线 S12", NimCloud.get().queryTeamMemberBlock(TID, me).getTeamNick());
    }

    @Test
    public void aWebPageSharesALinkIntoTheGroup() throws Exception {
        // StandInServer.start returns an address ending in "appapi/"; without that part it is the
        // root the page is served from.
        String root = StandInServer.start().replace("appapi/", "");
        WebActivity web = openPageAfterTheRoom(root + "files/activity.html");
        // Watching starts before the bridge call, so the share report request lands in the list.
        List<JsonObject> reports = ServerLog.watch("yunXinImApp/reportShareGroup");
        // bridgeCall invokes the page's callShareGroup bridge method with this JSON, as the page's
        // script would.
        bridgeCall(web.mBinding.webView, "callShareGroup", new JSONObject().put("url", root + "files/activity.html").put("title", "夏日活动")
                .put("desc", "一起来玩").put("imgUrl", "").put("tid", TID));

        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NimShareGroupDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        AppStart.run(Duration.ofMillis(300));
        share.findViewById(R.id.btn_send).performClick();

        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NimShareStatusDialog);
        Dialog status = ShadowDialog.getLatestDialog();
        // Exactly one report is expected, and its params.tid must name the shared group.
        AppStart.waitFor(() -> reports.size() == 1);
        assertEquals(TID, reports.get(0).getAsJsonObject("params").get("tid").getAsString());

        status.findViewById(R.id.btn_go_group).performClick();
        ChartRoomActivity group = followTo(web, ChartRoomActivity.class);
        assertEquals(TID, group.getIntent().getStringExtra("tid"));
        // The shared link shows in the room as a row carrying the page title.
        AppStart.waitFor(() -> rowTexts(group).contains("夏日活动"));
    }

    @Test
    public void leavingTheGroupClosesTheRoomAndTellsTheServer() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity chat = openChat();
        String me = NimManager.Companion.getINSTANCE().getAccount();
        List<JsonObject> reports = ServerLog.watch("yunXinImApp/reportLeaveTeam");

        titleView(chat, R.id.iv_setting).performClick();
        Activity settings = followTo(chat, NimGroupSettingActivity.class);
        settings.findViewById(R.id.tv_quit).performClick();
        // The confirm dialog is read at once, so the quit click must show it without waiting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof NimConfirmDialog);
        confirm.findViewById(R.id.tv_ok).performClick();

        AppStart.waitFor(() -> settings.isFinishing() && chat.isFinishing());
        AppStart.waitFor(() -> reports.size() == 1);
        com.netease.nimlib.sdk.team.model.TeamMember left = NimCloud.get().queryTeamMemberBlock(TID, me);
        // Either no member record or one marked out of the team counts as having left.
        assertTrue(left == null || !left.isInTeam());
    }

    @Test
    public void sharingIntoAGroupTheUserIsNotInIsRefused() throws Exception {
        String root = StandInServer.start().replace("appapi/", "");
        WebActivity web = openPageAfterTheRoom(root + "files/activity.html");
        List<JsonObject> reports = ServerLog.watch("yunXinImApp/reportShareGroup");
        ShadowToast.reset();
        // The user has joined only t101, so sharing into t102 must be refused before any dialog or
        // report.
        bridgeCall(web.mBinding.webView, "callShareGroup", new JSONObject().put("url", root + "files/activity.html").put("title", "夏日活动")
                .put("desc", "").put("imgUrl", "").put("tid", "t102"));

        AppStart.waitFor(() -> AppStart.toast() != null);
        assertEquals("您还未加入该群聊，无法分享", AppStart.toast());
        // instanceof is also false for null, so this holds when no dialog showed at all.
        assertFalse(ShadowDialog.getLatestDialog() instanceof NimShareGroupDialog);
        assertTrue(reports.isEmpty());
    }

    @Test
    public void anotherLoginOfTheAccountClosesTheRoomAndLogsOut() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity chat = openChat();
        UserData me = UserManager.INSTANCE.getUserData();

        // The same account logs in on another phone, and the IM puts this one out.
        ShadowToast.reset();
        // loginElsewhere returns a status code; 200 means the second login was accepted and this
        // session is kicked.
        assertEquals(200, NimCloud.get().loginElsewhere(me.accid, me.imToken));

        AppStart.waitFor(chat::isFinishing);
        assertEquals("您的账号已在其他设备登录", AppStart.toast());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void aVisitorLeavingTheRoomIsLoggedInAsItself() {
        AppStart.logIn("13900000458");
        String accid = UserManager.INSTANCE.getUserData().accid;
        // The main screen logs the user into the IM; a group the user is not in is seen with a visitor's account.
        AppStart.waitFor(() -> accid.equals(NimCloud.get().getAccount()));
        ChartRoomActivity chat = openChat();
        // tv_join is visible because the user is not a member, and the room runs under a visitor
        // account.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_join).getVisibility());
        String visitor = NimCloud.get().getAccount();
        assertTrue(visitor, visitor.startsWith("visitor_"));

        titleView(chat, R.id.iv_back).performClick();

        // The room finishes at once on back, while the switch back to the user's own IM account
        // happens later and is awaited.
        assertTrue(chat.isFinishing());
        AppStart.waitFor(() -> accid.equals(NimCloud.get().getAccount()));
        assertEquals(accid, NimManager.Companion.getINSTANCE().getAccount());
    }

    // ------------------------------------------------------------------------------------------------- helpers

    /** A member who was in the group before opens a web page, as a home card opens it (JumpKit link type 3). */
    private WebActivity openPageAfterTheRoom(String url) {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        openChat();
        // Destroying the room first means the page is opened from the main screen, as a home card
        // would open it.
        room.pause().stop().destroy();
        JumpKit.jump2(main, 3, url, 0);
        WebActivity web = followTo(main, WebActivity.class);
        // The wait gives the page time to load before the bridge is called.
        AppStart.run(Duration.ofMillis(300));
        return web;
    }

    private ChartRoomActivity openChat() {
        // The controller, not just the activity, is stored so the room's lifecycle can be driven
        // later.
        room = ChatSteps.openChat(main, GAME);
        return room.get();
    }
}
