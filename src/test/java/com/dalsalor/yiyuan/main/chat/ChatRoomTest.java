package com.dalsalor.yiyuan.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.*;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.user.activity.MyGroupActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimCloud;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The game group chat, entered as the app does (the server's enterRoom, then the IM login with the account it gives,
 * then the room with that group), against the server and IM stand-ins: a sent text shows in the list; a member the
 * group's manager muted is refused when sending and sees the time left; a message its sender recalls is replaced by
 * the recall tip. The group's notice list, its member picker, its settings and "my groups" show what the server and the IM
 * hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class ChatRoomTest {
    private static final String TID = "t101";
    private ActivityController<ChartRoomActivity> room;

    /** Until com.dalsalor.yiyuan.DataBinderMapperImpl is in the build, this mapper answers for the chat's layouts. */
    @BeforeClass
    public static void mapTheChatLayoutsWhenTheAppMapperIsMissing() throws Exception {
        try {
            Class.forName("com.dalsalor.yiyuan.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException absent) {
            // fall through to the test mapper
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new ChatMapper());
    }

    @Before
    public void start() {
        StandInServer.start();
        NimManager.Companion.getINSTANCE().initSdk(BTApp.getContext());
        NimManager.Companion.getINSTANCE().initNim();
        idle();
    }

    @After
    public void stop() {
        if (room != null) {
            room.pause().stop().destroy();
        }
        NimManager.Companion.getINSTANCE().logout2();
        AppUtil.clearUserData(BTApp.getContext());
        StandInServer.stop();
    }

    @Test
    public void sentTextShowsInTheList() {
        logInWithPhoneCode("13800000001");
        ChartRoomActivity activity = enterRoom();

        send(activity, "大家好，今晚一起开黑吗");

        waitFor(() -> rowTexts(activity).contains("大家好，今晚一起开黑吗"));
        assertEquals("", input(activity).getText().toString());
    }

    @Test
    public void mutedMemberIsRefusedAndSeesTheTimeLeft() {
        LoginData manager = logInWithPhoneCode("13800000001");
        logInWithPhoneCode("13900000321");
        verifyRealName();
        ChartRoomActivity activity = enterRoom();
        String memberAccid = NimManager.Companion.getINSTANCE().getAccount();

        // The group's manager mutes the member for 10 minutes.
        LoginData member = currentLogin();
        AppUtil.saveLoginData(BTApp.getContext(), manager);
        Map<String, Object> mute = new HashMap<>();
        mute.put("tid", TID);
        mute.put("accid", memberAccid);
        mute.put("mute", 1);
        mute.put("time", 600);
        assertEquals(0, BTApp.getInstances().getHttpServer().manageUserMute(BasePresenter.setPostParams(mute)).blockingFirst().code);
        AppUtil.saveLoginData(BTApp.getContext(), member);

        waitFor(() -> muteText(activity).startsWith("您已被禁言，剩余"));
        String left = muteText(activity);
        assertTrue(left, left.endsWith("00:09:59") || left.endsWith("00:10:00") || left.endsWith("00:09:58"));

        ShadowToast.reset();
        send(activity, "我被禁言了吗");
        assertEquals(BTApp.getContext().getString(R.string.string_away_mute), latestToast());
        idle();
        assertFalse(rowTexts(activity).contains("我被禁言了吗"));
    }

    @Test
    public void recalledMessageIsReplacedByTheRecallTip() {
        logInWithPhoneCode("13800000001");
        ChartRoomActivity activity = enterRoom();

        // Another member of the group says something, then recalls it.
        NimCloud cloud = NimCloud.get();
        cloud.registerAccount("im_guest_7", "token7", "路过的玩家", "", null);
        cloud.addTeamMember(TID, "im_guest_7", com.netease.nimlib.sdk.team.constant.TeamMemberType.Normal, "路过的玩家", null);
        IMMessage said = cloud.deliver("im_guest_7", MessageBuilder.createTextMessage(TID, SessionTypeEnum.Team, "发错群了"));
        waitFor(() -> rowTexts(activity).contains("发错群了"));

        cloud.revoke(said.getUuid());

        waitFor(() -> rowTexts(activity).contains("路过的玩家撤回了一条消息"));
        assertFalse(rowTexts(activity).contains("发错群了"));
    }

    @Test
    public void groupScreensShowTheNoticeTheMembersTheSettingsAndMyGroups() {
        logInWithPhoneCode("13800000001");
        enterRoom();

        android.app.Activity notices = Robolectric.buildActivity(NimNoticeActivity.class).setup().get();
        waitFor(() -> texts(notices.getWindow().getDecorView()).contains("文明聊天，禁止广告。"));

        android.app.Activity members = Robolectric.buildActivity(NimGroupMemberActivity.class,
                new Intent(BTApp.getContext(), NimGroupMemberActivity.class).putExtra("type", 2)).setup().get();
        waitFor(() -> texts(members.getWindow().getDecorView()).contains("所有人"));

        android.app.Activity settings = Robolectric.buildActivity(NimGroupSettingActivity.class).setup().get();
        waitFor(() -> texts(settings.getWindow().getDecorView()).contains("星海远征 官方群"));

        android.app.Activity groups = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        waitFor(() -> texts(groups.getWindow().getDecorView()).contains("星海远征 官方群"));
    }

    // ------------------------------------------------------------------------------------------------- helpers

    private static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Enters group t101 as GameInfoActivity does: the server's room, the IM login, then the room screen. */
    private ChartRoomActivity enterRoom() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", TID);
        EnterChartBean entered = BTApp.getInstances().getHttpServer().enterRoom(BasePresenter.setPostParams(params)).blockingFirst();
        assertEquals(entered.getMessage(), 0, entered.getCode());
        EnterChartBean.DataList group = entered.getDataList().get(0);

        boolean[] loggedIn = {false};
        NimManager.Companion.getINSTANCE().loginWith(group.getAccid(), group.getToken(), () -> loggedIn[0] = true);
        waitFor(() -> loggedIn[0] && NimManager.Companion.getINSTANCE().getLoggedIn());

        Intent intent = new Intent(BTApp.getContext(), ChartRoomActivity.class)
                .putExtra("chart_info", group)
                .putExtra("open_question", entered.getCanSeeQuestion());
        room = Robolectric.buildActivity(ChartRoomActivity.class, intent).setup();
        ChartRoomActivity activity = room.get();
        // The history is loaded once the recent sessions answer, or 5 s after entering.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        idle();
        return activity;
    }

    private static NimChartInputBarBinding inputBar(ChartRoomActivity activity) {
        return DataBindingUtil.getBinding(activity.findViewById(R.id.nim_chart_input_bar));
    }

    private static TextView input(ChartRoomActivity activity) {
        return inputBar(activity).inputEdit;
    }

    /** Types the text and taps send, as the user does. */
    private static void send(ChartRoomActivity activity, String text) {
        TextView edit = input(activity);
        edit.setText(text);
        idle();
        inputBar(activity).sendText.performClick();
        idle();
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static String muteText(ChartRoomActivity activity) {
        NimChartInputBarBinding bar = inputBar(activity);
        return bar.nameText.getVisibility() == View.VISIBLE ? bar.nameText.getText().toString() : "";
    }

    /** The texts of the message rows on screen. */
    private static List<String> rowTexts(ChartRoomActivity activity) {
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(list, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0 && view.getVisibility() == View.VISIBLE) {
                out.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static LoginData currentLogin;

    private static LoginData currentLogin() {
        return currentLogin;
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
        currentLogin = login.data;
        return login.data;
    }

    /** Real-name verification, needed before entering a group. */
    private static void verifyRealName() {
        Map<String, Object> id = new HashMap<>();
        id.put("realName", "张三");
        id.put("idCard", "11010519491231002X");
        assertEquals(0, BTApp.getInstances().getHttpServer().authRealName(BasePresenter.setPostParams(id)).blockingFirst().code);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests and the IM's loaders run on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The bindings of the chat's layouts. */
    private static final class ChatMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.act_nim_chart_room) return new ActNimChartRoomBindingImpl(component, view);
            if (layoutId == R.layout.nim_chart_title) return new NimChartTitleBindingImpl(component, view);
            if (layoutId == R.layout.nim_chart_input_bar) return new NimChartInputBarBindingImpl(component, view);
            if (layoutId == R.layout.nim_chart_bottom) return new NimChartBottomBindingImpl(component, view);
            if (layoutId == R.layout.nim_chart_kit) return new NimChartKitBindingImpl(component, view);
            if (layoutId == R.layout.nim_chart_emoji) return new NimChartEmojiBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_userinfo_left) return new NimItemUserinfoLeftBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_userinfo_right) return new NimItemUserinfoRightBindingImpl(component, view);
            if (layoutId == R.layout.nim_fetch_more_item) return new NimFetchMoreItemBindingImpl(component, view);
            if (layoutId == R.layout.nim_gone_item) return new NimGoneItemBindingImpl(component, view);
            if (layoutId == R.layout.nim_notification_item) return new NimNotificationItemBindingImpl(component, view);
            if (layoutId == R.layout.item_nim_active_member) return new ItemNimActiveMemberBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_operator) return new NimItemOperatorBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_kit) return new NimItemKitBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_emoji) return new NimItemEmojiBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_group_notice) return new NimItemGroupNoticeBindingImpl(component, view);
            if (layoutId == R.layout.nim_item_group_member) return new NimItemGroupMemberBindingImpl(component, view);
            if (layoutId == R.layout.nim_setting_member_item) return new NimSettingMemberItemBindingImpl(component, view);
            if (layoutId == R.layout.item_nim_question) return new ItemNimQuestionBindingImpl(component, view);
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
