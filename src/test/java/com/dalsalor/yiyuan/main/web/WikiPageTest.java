package com.dalsalor.yiyuan.main.web;

import static org.junit.Assert.assertEquals;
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
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.manager.NimManager;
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

import com.dalsalor.yiyuan.dialog.WikiShareDialog;
import org.json.JSONObject;
import java.lang.reflect.Method;
import android.app.Dialog;

/**
 * The wiki pages (B2), from the app's start: a group link into the game's room, the room's quick bar entry "百科" (the
 * wiki home), a detail page the home opens through the bridge (openWikiWebPage), then its share button: the share
 * dialog sends the page to the group, the wiki pages close and the room shows the wiki card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class WikiPageTest {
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
    public void aWikiDetailPageIsSharedIntoTheGroup() throws Exception {
        logInWithPhoneCode("13800000001");
        joinedBefore();
        ChartRoomActivity chat = openChat();
        String root = StandInServer.start().replace("appapi/", "");

        JumpKit.jumpWithNotice(chat, 16, root + "files/wiki.html", 16);
        WikiWebActivity home = followTo(chat, WikiWebActivity.class);
        AppStart.run(Duration.ofMillis(300));
        bridgeCall(home.mBinding.webView, "openWikiWebPage", new JSONObject().put("url", root + "files/wiki.html?id=31").put("key", "1")
                .put("params", "{\"contentcard_id\":\"31\",\"contentcard_name\":\"星海远征新手百科\",\"game_ID\":\"101\",\"game_name\":\"星海远征\"}"));
        WikiWebActivity detail = followTo(home, WikiWebActivity.class);
        assertEquals(View.VISIBLE, detail.mBinding.shareButton.getVisibility());
        AppStart.run(Duration.ofSeconds(2));

        detail.mBinding.shareButton.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WikiShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        AppStart.waitFor(() -> ((TextView) share.findViewById(R.id.share_game_detail)).getText().toString().equals("星海远征新手百科"));
        share.findViewById(R.id.game_share_sent).performClick();

        ChartRoomActivity group = followTo(detail, ChartRoomActivity.class);
        assertEquals(TID, group.getIntent().getStringExtra("tid"));
        AppStart.waitFor(() -> rowTexts(group).contains("星海远征新手百科"));
    }

    /** What a page's dsbridge.js does: _dsbridge.call("1Yuan.method", {"data": arg}). */
    private static void bridgeCall(android.webkit.WebView view, String method, Object arg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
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
