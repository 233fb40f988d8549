/*
 * Walks the 我的 tab of the launched app, screen by screen, against the local server. Each test logs
 * in the seeded player or registers a new user, then clicks through to one screen and acts on its
 * views or dialogs. It then checks the toast, the login state that AppUtil holds and, where it
 * matters, the server's answer to a direct API call. Helpers set the nickname through its dialog,
 * find a frame's picture by its name, get a fragment's view in MyGamesActivity and read the url
 * that a web entry sends to WebActivity.
 */
package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.dialog.FrameSettingDialog;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.activity.AccountSafeActivity;
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.BindPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.ComplaintsReportActivity;
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity;
import com.dalsalor.yiyuan.main.user.activity.SetNewPWDActivity;
import com.dalsalor.yiyuan.main.user.activity.SettingActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.fragment.MyFollowGamesFragment;
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment;
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * The "我的" tab of the started app and the screens it leads to, against the server stand-in: the profile, my
 * games, settings, account cancellation, phone, password, real name, customer service, the complaints page and the
 * web destinations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class UserCentreTest {
    /** Seeded user 1: 星际旅人, plays 星海远征 (101), follows 剑影江湖 (102). */
    private static final String PLAYER = "13800000001";

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /**
     * Opens the nickname dialog, types the name and confirms; the caller checks the result, since
     * the name may be refused.
     */
    private static void setNickname(UserInfoActivity profile, String nickname) {
        AppStart.click(profile, "昵称");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText(nickname);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void aNewNicknameShowsWhenTheProfileIsOpenedAgain() {
        MainActivity main = Player.start(PLAYER);
        UserInfoActivity profile = UserSteps.openProfile(main);
        // Waits for the seeded nickname to load before typing over it.
        AppStart.waitFor(() -> UserSteps.shows(profile, "星际旅人"));

        setNickname(profile, "星河旅人");
        AppStart.waitFor(() -> UserSteps.shows(profile, "星河旅人"));
        profile.finish();

        // A profile opened after finishing the first must load 星河旅人, and the main screen shows it
        // too.
        UserInfoActivity again = UserSteps.openProfile(main);
        AppStart.waitFor(() -> UserSteps.shows(again, "星河旅人"));
        assertFalse(UserSteps.shows(again, "星际旅人"));
        assertTrue(UserSteps.shows(main, "星河旅人"));
    }

    /** A nickname over 8 characters and one another user has are refused; logging out ends at the logged-out tab. */
    @Test
    public void refusedNicknamesAndLogOut() {
        MainActivity main = Player.start(PLAYER);
        UserInfoActivity profile = UserSteps.openProfile(main);

        // Nine characters is one over the limit of eight: it is refused with a toast, and the
        // dialog stays open.
        setNickname(profile, "一二三四五六七八九");
        assertEquals("最多输入8个字", AppStart.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The refused dialog is dismissed so that the next setNickname finds the dialog it opens
        // as the latest one.
        ShadowDialog.getLatestDialog().dismiss();
        setNickname(profile, "白衣剑客");
        // A name another user already has is refused, so the locally stored nickname stays the old
        // one.
        AppStart.waitFor(() -> "该昵称已被使用".equals(AppStart.toast()));
        assertEquals("星际旅人", AppUtil.getUserData().getNickname());

        AppStart.click(profile, "退出登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppStart.waitFor(() -> "登出成功".equals(AppStart.toast()));
        assertFalse(AppUtil.isLogin());
        AppStart.waitFor(profile::isFinishing);
        // With no login, the main screen shows the login/register entry again.
        assertTrue(UserSteps.shows(main, "登录/注册"));
    }

    /** An avatar frame is worn from the profile's frame list and taken off again. */
    @Test
    public void wearsAndTakesOffAnAvatarFrame() {
        MainActivity main = Player.start(PLAYER);
        UserInfoActivity profile = UserSteps.openProfile(main);
        AppStart.click(profile, "头像框");
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FrameSettingDialog);
        View frames = ShadowDialog.getLatestDialog().findViewById(R.id.rv_frame);
        AppStart.waitFor(() -> AppStart.findText(frames, "星光") != null);
        // The player starts without the 星光 frame worn.
        assertFalse(frameOf(frames, "星光").isSelected());

        frameOf(frames, "星光").performClick();
        AppStart.waitFor(() -> frameOf(frames, "星光").isSelected());
        // Wearing a frame stores its picture, ending in frame1.png, in the local user data.
        AppStart.waitFor(() -> AppUtil.getUserData().getFrameImg().endsWith("frame1.png"));
        // Only the tapped frame is selected; 竹影 stays off.
        assertFalse(frameOf(frames, "竹影").isSelected());

        // Tapping the worn frame again takes it off and clears the stored picture.
        frameOf(frames, "星光").performClick();
        AppStart.waitFor(() -> !frameOf(frames, "星光").isSelected());
        AppStart.waitFor(() -> "".equals(AppUtil.getUserData().getFrameImg()));
    }

    /** The frame list closed once opens again on the next tap. */
    @Test
    public void theFrameListOpensAgainAfterItWasClosed() {
        MainActivity main = Player.start(PLAYER);
        UserInfoActivity profile = UserSteps.openProfile(main);
        AppStart.click(profile, "头像框");
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FrameSettingDialog);
        Dialog frames = ShadowDialog.getLatestDialog();
        AppStart.waitFor(frames::isShowing);
        frames.dismiss();

        AppStart.click(profile, "头像框");
        // The check is on the first dialog object, so the test needs the profile to show that same
        // dialog again on the second tap.
        AppStart.waitFor(frames::isShowing);
    }

    /** The frame picture (frame_view) of the row that shows the frame's name. */
    private static View frameOf(View frames, String name) {
        // Takes the name text's direct parent as the row holding frame_view; a name that is not
        // found throws a NullPointerException here.
        return ((View) AppStart.findText(frames, name).getParent()).findViewById(R.id.frame_view);
    }

    @Test
    public void myGamesListsPlayedFollowedAndReservedAndCancelsAReservation() {
        // The reservation of game 106 is made through the API after login and before launch, so
        // the reserved list already holds it when the app first loads.
        AppStart.logIn(PLAYER);
        Map<String, Object> reserve = new HashMap<>();
        reserve.put("gameId", 106);
        BTApp.getInstances().getHttpServer().reserveGame(BasePresenter.setGetParams(reserve)).blockingFirst();
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        UserSteps.openMyTab(main);
        AppStart.click(main, "我的游戏");
        MyGamesActivity games = AppStart.next(main, MyGamesActivity.class);

        // Each list is searched in its own fragment's view, so a title found in one list cannot
        // satisfy another.
        AppStart.waitFor(() -> AppStart.findText(page(games, MyPlayGamesFragment.class), "星海远征") != null);
        AppStart.waitFor(() -> AppStart.findText(page(games, MyFollowGamesFragment.class), "剑影江湖") != null);
        View reserved = page(games, MyReserveGamesFragment.class);
        AppStart.waitFor(() -> AppStart.findText(reserved, "龙之谷传说") != null);

        // Shows the 已预约 tab before clicking its first download button; in the reserved list that
        // button cancels the reservation after a confirm dialog.
        AppStart.click(games, "已预约");
        reserved.findViewById(R.id.download).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppStart.waitFor(() -> "取消预约成功".equals(AppStart.toast()));
        AppStart.waitFor(() -> AppStart.findText(reserved, "龙之谷传说") == null);
    }

    private static View page(MyGamesActivity games, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type; requireView throws if that
        // fragment has no view, and finding no match fails the test.
        for (Fragment f : games.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Settings: the version check offers the server's newer version; the complaints page opens. */
    @Test
    public void settingsCheckTheVersionAndOpenTheComplaintsPage() {
        MainActivity main = Player.start(PLAYER);
        UserSteps.openMyTab(main);
        AppStart.click(main, "设置");
        SettingActivity settings = AppStart.next(main, SettingActivity.class);

        settings.findViewById(R.id.ll_check_version).performClick();
        // Passes once an UpdateDialog is the latest dialog and is showing, which needs the server
        // to report a newer version.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());

        settings.findViewById(R.id.tv_complaints).performClick();
        AppStart.next(settings, ComplaintsReportActivity.class);
    }

    @Test
    public void cancellingTheAccountLogsOutAndRemovesIt() {
        MainActivity main = Player.start(PLAYER);
        UserSteps.openMyTab(main);
        AppStart.click(main, "设置");
        SettingActivity settings = AppStart.next(main, SettingActivity.class);
        settings.findViewById(R.id.tv_account_safe).performClick();
        AccountSafeActivity safe = AppStart.next(settings, AccountSafeActivity.class);

        // Cancellation takes three clicks: tv_logout_account, then next, then the dialog's own
        // next.
        safe.findViewById(R.id.tv_logout_account).performClick();
        safe.findViewById(R.id.next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        AppStart.waitFor(() -> "账号已注销".equals(AppStart.toast()));
        // Cancelling closes the account screen and clears the login.
        assertTrue(safe.isFinishing());
        assertFalse(AppUtil.isLogin());
        AppStart.waitFor(() -> UserSteps.shows(main, "登录/注册"));

        Map<String, Object> account = new HashMap<>();
        account.put("username", "player01");
        account.put("password", "secret01");
        // The player's old username and password now get the server's wrong-account answer, so the
        // account is gone on the server and not only logged out.
        assertEquals("帐号或密码错误", BTApp.getInstances().getHttpServer()
                .loginByUsername(BasePresenter.setPostParams(account)).blockingFirst().message);
    }

    /** An account without a phone binds one from the profile; then a wrong id number is refused and the right one verifies. */
    @Test
    public void bindsAPhoneAndVerifiesTheRealName() {
        // A newly registered user has no phone, so the 手机号 row leads to BindPhoneActivity.
        AppStart.register("tester1");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        UserInfoActivity profile = UserSteps.openProfile(main);

        AppStart.click(profile, "手机号");
        BindPhoneActivity bind = AppStart.next(profile, BindPhoneActivity.class);
        String mobile = "13912340003";
        ((EditText) bind.findViewById(R.id.et_phone)).setText(mobile);
        bind.findViewById(R.id.tv_send_code).performClick();
        // The code is read from the server's record of sent messages, so the test waits until the
        // send request has reached the server.
        AppStart.waitFor(() -> StandInServer.lastSmsCode(mobile) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(StandInServer.lastSmsCode(mobile));
        bind.findViewById(R.id.btn_bind).performClick();
        AppStart.waitFor(bind::isFinishing);
        assertEquals(mobile, AppUtil.getUserData().getMobile());
        // Either the masked form or the full number is accepted in the profile row.
        AppStart.waitFor(() -> UserSteps.shows(profile, "139****0003") || UserSteps.shows(profile, mobile));

        AppStart.click(profile, "实名认证");
        VerifyIDActivity verify = AppStart.next(profile, VerifyIDActivity.class);
        ((EditText) verify.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) verify.findViewById(R.id.et_id_card)).setText("110105199003071230");
        // The first id number is refused and real-name status stays false; the second differs only
        // in its last character and is accepted.
        verify.findViewById(R.id.btn_submit).performClick();
        AppStart.waitFor(() -> "请输入正确的身份证号".equals(AppStart.toast()));
        assertFalse(AppUtil.isRealNameAuthed());
        ((EditText) verify.findViewById(R.id.et_id_card)).setText("110105199003071239");
        verify.findViewById(R.id.btn_submit).performClick();
        AppStart.waitFor(verify::isFinishing);
        assertTrue(AppUtil.isRealNameAuthed());
    }

    /** With a bound phone, a new password needs the code sent to it; a wrong code is refused; the new password logs in. */
    @Test
    public void setsANewPasswordWithTheCodeOfTheBoundPhone() {
        MainActivity main = Player.start(PLAYER);
        UserInfoActivity profile = UserSteps.openProfile(main);
        AppStart.click(profile, "修改密码");
        AuthCurrentPhoneActivity auth = AppStart.next(profile, AuthCurrentPhoneActivity.class);

        auth.findViewById(R.id.tv_send_code).performClick();
        AppStart.waitFor(() -> "验证码已发送".equals(AppStart.toast()));
        String code = StandInServer.lastSmsCode(PLAYER);
        ((EditText) auth.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        auth.findViewById(R.id.btn_next).performClick();
        AppStart.waitFor(() -> "验证码错误".equals(AppStart.toast()));
        ((EditText) auth.findViewById(R.id.et_code)).setText(code);
        auth.findViewById(R.id.btn_next).performClick();
        // Only the right code leads on to SetNewPWDActivity.
        SetNewPWDActivity password = AppStart.next(auth, SetNewPWDActivity.class);

        ((EditText) password.findViewById(R.id.et_new_password)).setText("newsecret");
        ((EditText) password.findViewById(R.id.et_new_password_again)).setText("newsecret");
        password.findViewById(R.id.btn_save).performClick();
        AppStart.waitFor(password::isFinishing);
        assertEquals("密码设置成功", AppStart.toast());
        Map<String, Object> account = new HashMap<>();
        account.put("username", "player01");
        account.put("password", "newsecret");
        // The new password logs the username in, shown by non-null data in the answer.
        assertNotNull(BTApp.getInstances().getHttpServer().loginByUsername(BasePresenter.setPostParams(account)).blockingFirst().data);
    }

    /** Customer service opens the service page with the user's token; the tab's web entries open their pages. */
    @Test
    public void customerServiceAndTheWebEntriesOpenTheirPages() {
        MainActivity main = Player.start(PLAYER);
        UserSteps.openMyTab(main);

        AppStart.click(main, "我的客服");
        // Customer service opens a web page whose url carries the user's id, nickname and phone as
        // query parameters.
        String kefu = webUrl(main);
        assertTrue(kefu, kefu.startsWith("https://kefu.example/qiyu/target?"));
        assertTrue(kefu, kefu.contains("&uid=1&name=星际旅人&phone=" + PLAYER));

        AppStart.click(main, "任务大厅");
        assertEquals("https://portal.example/mission/center", webUrl(main));
        AppStart.click(main, "转游");
        assertEquals("https://portal.example/transfer/game/center", webUrl(main));
        AppStart.click(main, "积分夺宝");
        assertEquals("https://portal.example/duobao/center", webUrl(main));
        AppStart.click(main, "我的关注");
        // The follow page's url ends with the user's id.
        assertEquals("https://portal.example/personal/my/concerns/u1", webUrl(main));
    }

    /** The url of the web page the activity opened. */
    private static String webUrl(Activity from) {
        // The intent the activity started last must target WebActivity; the page address travels
        // in its url extra.
        Intent next = AppStart.nextIntent(from);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }
}
