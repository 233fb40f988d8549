package com.dalsalor.yiyuan.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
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

import server.ServerLog;
import server.StandInServer;

import com.dalsalor.yiyuan.dialog.nim.NimShareGroupDialog;
import com.dalsalor.yiyuan.dialog.nim.NimShareStatusDialog;
import com.dalsalor.yiyuan.main.chat.activity.GroupNickSettingActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonObject;
import org.json.JSONObject;
import java.lang.reflect.Method;
import android.app.Dialog;
import android.widget.EditText;

/**
 * The game group chat's side jobs (I8, I9, I11), from the app's start: the main screen, a group link into the game's
 * room, then the group's settings or a web page, against the server and IM stand-ins. A member takes a
 * game role's name as the group nickname; a web page shares a link into the group and the user goes on to the group,
 * where the link card shows; a member leaves the group from its settings, which closes the room and tells the server;
 * a login of the same account elsewhere puts the user out of the room and logged out; a visitor leaving the room is
 * back in the IM with the user's own account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class ChatGroupTest {
    private static final String TID = "t101";
    private static final int GAME = 101;
    private MainActivity main;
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
    public void groupNickIsTakenFromAGameRole() {
        logInWithPhoneCode("13800000001");
        joinedBefore();
        ChartRoomActivity chat = openChat();
        String me = NimManager.Companion.getINSTANCE().getAccount();

        titleView(chat, R.id.iv_setting).performClick();
        Activity settings = followTo(chat, NimGroupSettingActivity.class);
        settings.findViewById(R.id.tv_group_nick).performClick();
        GroupNickSettingActivity nick = followTo(settings, GroupNickSettingActivity.class);
        AppStart.run(Duration.ofMillis(500));

        nick.findViewById(R.id.tv_show_accounts).performClick();
        RecyclerView roles = nick.findViewById(R.id.rv_accounts);
        AppStart.waitFor(() -> texts(nick).contains("小号1-双线 S12"));
        roles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("小号1-双线 S12", ((EditText) nick.findViewById(R.id.et_nick_name)).getText().toString());

        ShadowToast.reset();
        nick.findViewById(R.id.btn_confirm).performClick();
        AppStart.waitFor(nick::isFinishing);
        assertEquals("群昵称修改成功", latestToast());
        assertEquals("小号1-双线 S12", NimCloud.get().queryTeamMemberBlock(TID, me).getTeamNick());
    }

    @Test
    public void aWebPageSharesALinkIntoTheGroup() throws Exception {
        logInWithPhoneCode("13800000001");
        joinedBefore();
        openChat();
        room.pause().stop().destroy();
        List<JsonObject> reports = ServerLog.watch("yunXinImApp/reportShareGroup");

        String root = StandInServer.start().replace("appapi/", "");
        JumpKit.jump2(main, 3, root + "files/activity.html", 0);
        WebActivity web = followTo(main, WebActivity.class);
        AppStart.run(Duration.ofMillis(300));
        bridgeCall(web, "callShareGroup", new JSONObject().put("url", root + "files/activity.html").put("title", "夏日活动")
                .put("desc", "一起来玩").put("imgUrl", "").put("tid", TID));

        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NimShareGroupDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        AppStart.run(Duration.ofMillis(300));
        share.findViewById(R.id.btn_send).performClick();

        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NimShareStatusDialog);
        Dialog status = ShadowDialog.getLatestDialog();
        AppStart.waitFor(() -> reports.size() == 1);
        assertEquals(TID, reports.get(0).getAsJsonObject("params").get("tid").getAsString());

        status.findViewById(R.id.btn_go_group).performClick();
        ChartRoomActivity group = followTo(web, ChartRoomActivity.class);
        assertEquals(TID, group.getIntent().getStringExtra("tid"));
        AppStart.waitFor(() -> rowTexts(group).contains("夏日活动"));
    }

    @Test
    public void leavingTheGroupClosesTheRoomAndTellsTheServer() {
        logInWithPhoneCode("13800000001");
        joinedBefore();
        ChartRoomActivity chat = openChat();
        String me = NimManager.Companion.getINSTANCE().getAccount();
        List<JsonObject> reports = ServerLog.watch("yunXinImApp/reportLeaveTeam");

        titleView(chat, R.id.iv_setting).performClick();
        Activity settings = followTo(chat, NimGroupSettingActivity.class);
        settings.findViewById(R.id.tv_quit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof NimConfirmDialog);
        confirm.findViewById(R.id.tv_ok).performClick();

        AppStart.waitFor(() -> settings.isFinishing() && chat.isFinishing());
        AppStart.waitFor(() -> reports.size() == 1);
        com.netease.nimlib.sdk.team.model.TeamMember left = NimCloud.get().queryTeamMemberBlock(TID, me);
        assertTrue(left == null || !left.isInTeam());
    }

    @Test
    public void sharingIntoAGroupTheUserIsNotInIsRefused() throws Exception {
        logInWithPhoneCode("13800000001");
        joinedBefore();
        openChat();
        room.pause().stop().destroy();
        List<JsonObject> reports = ServerLog.watch("yunXinImApp/reportShareGroup");

        String root = StandInServer.start().replace("appapi/", "");
        JumpKit.jump2(main, 3, root + "files/activity.html", 0);
        WebActivity web = followTo(main, WebActivity.class);
        AppStart.run(Duration.ofMillis(300));
        ShadowToast.reset();
        bridgeCall(web, "callShareGroup", new JSONObject().put("url", root + "files/activity.html").put("title", "夏日活动")
                .put("desc", "").put("imgUrl", "").put("tid", "t102"));

        AppStart.waitFor(() -> latestToast() != null);
        assertEquals("您还未加入该群聊，无法分享", latestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof NimShareGroupDialog);
        assertTrue(reports.isEmpty());
    }

    @Test
    public void anotherLoginOfTheAccountClosesTheRoomAndLogsOut() {
        logInWithPhoneCode("13800000001");
        joinedBefore();
        ChartRoomActivity chat = openChat();
        UserData me = UserManager.INSTANCE.getUserData();

        // The same account logs in on another phone, and the IM puts this one out.
        ShadowToast.reset();
        assertEquals(200, NimCloud.get().loginElsewhere(me.accid, me.imToken));

        AppStart.waitFor(chat::isFinishing);
        assertEquals("您的账号已在其他设备登录", latestToast());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void aVisitorLeavingTheRoomIsLoggedInAsItself() {
        logInWithPhoneCode("13900000458");
        String accid = UserManager.INSTANCE.getUserData().accid;
        // The main screen logs the user into the IM; a group the user is not in is seen with a visitor's account.
        AppStart.waitFor(() -> accid.equals(NimCloud.get().getAccount()));
        ChartRoomActivity chat = openChat();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_join).getVisibility());
        String visitor = NimCloud.get().getAccount();
        assertTrue(visitor, visitor.startsWith("visitor_"));

        titleView(chat, R.id.iv_back).performClick();

        assertTrue(chat.isFinishing());
        AppStart.waitFor(() -> accid.equals(NimCloud.get().getAccount()));
        assertEquals(accid, NimManager.Companion.getINSTANCE().getAccount());
    }

    /** What a page's dsbridge.js does: _dsbridge.call("1Yuan.method", {"data": arg}). */
    private static void bridgeCall(WebActivity web, String method, Object arg) throws Exception {
        Object bridge = shadowOf(web.mBinding.webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "1Yuan." + method, new JSONObject().put("data", arg).toString());
    }

    // ------------------------------------------------------------------------------------------------- helpers

    /** The user entered the group before (the server's enterRoom), so entering takes the member path. */
    private static void joinedBefore() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", TID);
        assertEquals(0, BTApp.getInstances().getHttpServer().enterRoom(BasePresenter.setPostParams(params)).blockingFirst().getCode());
    }

    /**
     * From the main screen: a group link of a page or message ("type=4&gameid=101", JumpKit.handleLink), which checks
     * the room and enters it. (Not the game detail's chat entry: its header blur reads the
     * pixels of the decoded header image, which Robolectric's legacy graphics does not hold.)
     */
    private ChartRoomActivity openChat() {
        assertTrue(JumpKit.handleLink("https://app.example/type=4&gameid=" + GAME, main, false));
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> next[0] != null || (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ChartRoomActivity.class.getName(), next[0].getComponent().getClassName());
        room = Robolectric.buildActivity(ChartRoomActivity.class, next[0]).setup().visible();
        // The history is loaded once the recent sessions answer, or 5 s after entering.
        AppStart.run(Duration.ofSeconds(6));
        return room.get();
    }

    /** Runs the app until the activity starts one of the given type, and starts it. */
    private static <T extends Activity> T followTo(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && type.getName().equals(started.getComponent().getClassName())) next[0] = started;
            return next[0] != null;
        });
        return type.cast(AppStart.start(next[0]));
    }

    /** A view of the room's title bar, which the room adds to the window manager. */
    private static View titleView(Activity room, int id) {
        WindowManager windows = (WindowManager) room.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            View found = view.findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no title bar view " + id);
    }

    private static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppStart.texts(root);
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The texts of the message rows on screen. */
    private static List<String> rowTexts(ChartRoomActivity activity) {
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppStart.texts(list);
    }

    /** Logs in as the login screen does: code, login, then the member's data. */
    private static LoginData logInWithPhoneCode(String mobile) {
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", mobile);
        assertEquals(0, BTApp.getInstances().getHttpServer().getLoginSmsCode(BasePresenter.setPostParams(phone)).blockingFirst().code);
        phone.put("code", StandInServer.lastSmsCode(mobile));
        LoginBean login = BTApp.getInstances().getHttpServer().loginByMobile(BasePresenter.setPostParams(phone)).blockingFirst();
        assertEquals(0, login.code);
        assertNotNull(login.data.yyToken);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        BaseDataModel<UserData> member = BTApp.getInstances().getHttpServer().getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, member.code);
        AppUtil.saveUserData(member.data);
        return login.data;
    }
}
