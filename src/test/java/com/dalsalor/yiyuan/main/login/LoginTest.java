/*
 * Robolectric tests that start the app at MainActivity, open the login page from the avatar of the
 * 我的 tab, and log in or register against StandInServer. Each test registers itself on the default
 * EventBus before launch, so the onLogin subscriber stores the UserData posted under the
 * "login_result_data" tag in loggedIn, which the tests then check. Server replies, toasts and
 * finishing activities arrive asynchronously, so most checks wait through AppStart.waitFor rather
 * than asserting at once. stop unregisters from the shared default bus before ending the app, so
 * no test instance stays subscribed into the next test.
 */
package com.dalsalor.yiyuan.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.login.activity.BindGameAccountActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.user.UserSteps;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;

import server.StandInServer;

/**
 * Login and register and the choice of a game account after the login of a number with several accounts,
 * entered from the avatar of the "我的" tab of the started app, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class LoginTest {
    /**
     * Stays null until a login or register posts on the tag; JUnit makes a new instance for each
     * test, so the value never carries over between tests.
     */
    private UserData loggedIn;

    /**
     * Called by the bus for each post under this tag while this instance is registered in start.
     */
    @Subscriber(tag = "login_result_data")
    private void onLogin(UserData data) {
        loggedIn = data;
    }

    @Before
    public void start() {
        StandInServer.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        AppStart.end();
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheRightOneLogsInAndTheMyTabShowsTheUser() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        MyFragment my = UserSteps.openMyTab(main);
        assertTrue(UserSteps.shows(main, "登录/注册"));
        my.getBinding().imgAvatar.performClick();
        PhoneAuthActivity login = AppStart.next(main, PhoneAuthActivity.class);

        String mobile = "13800000001";
        ((EditText) login.findViewById(R.id.phone)).setText(mobile);
        login.findViewById(R.id.ll_protocol).performClick();
        login.findViewById(R.id.get_sms).performClick();
        // The toast shows the server has accepted the request; only then is the code read from the
        // server's record for this number.
        AppStart.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = StandInServer.lastSmsCode(mobile);
        // The send button stays disabled after a send, so a second request cannot go out at once.
        assertFalse(login.findViewById(R.id.get_sms).isEnabled());

        ((EditText) login.findViewById(R.id.phone_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The wrong code is picked to differ from the real one: 111111 when the server sent
        // 000000, otherwise 000000. Setting the text alone submits it, and on refusal the field is
        // cleared and the page stays open, as the asserts check.
        AppStart.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtil.isLogin());
        assertFalse(login.isFinishing());
        assertEquals("", ((EditText) login.findViewById(R.id.phone_code)).getText().toString());

        ((EditText) login.findViewById(R.id.phone_code)).setText(code);
        // The right code, entered the same way, logs in and finishes the page.
        AppStart.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, loggedIn.getMobile());
        // The tab updates after the page closes, so the test waits for the served nickname to
        // appear.
        UserSteps.waitShows(main, "星际旅人");
        assertFalse(UserSteps.shows(main, "登录/注册"));
    }

    @Test
    public void aNumberWithSeveralAccountsLogsIntoTheChosenOne() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        UserSteps.openMyTab(main).getBinding().imgAvatar.performClick();
        PhoneAuthActivity login = AppStart.next(main, PhoneAuthActivity.class);
        String mobile = "13800000002";
        ((EditText) login.findViewById(R.id.phone)).setText(mobile);
        login.findViewById(R.id.ll_protocol).performClick();
        login.findViewById(R.id.get_sms).performClick();
        AppStart.waitFor(() -> StandInServer.lastSmsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.phone_code)).setText(StandInServer.lastSmsCode(mobile));

        // For this number the login hands over to the account chooser instead of logging in, so
        // the user is still logged out here.
        BindGameAccountActivity choose = AppStart.next(login, BindGameAccountActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(AppUtil.isLogin());
        AppStart.waitFor(() -> UserSteps.shows(choose, "剑客小号"));
        AppStart.click(choose, "剑客小号");
        // The finish button appears only once the chosen account has logged in.
        AppStart.waitFor(() -> choose.findViewById(R.id.btn_finish) != null);
        assertTrue(AppUtil.isLogin());
        assertEquals("剑客小号", AppUtil.getUserData().getNickname());
        choose.findViewById(R.id.btn_finish).performClick();
        assertTrue(choose.isFinishing());
        UserSteps.waitShows(main, "剑客小号");
    }

    /**
     * Refusals: a wrong number and the protocol not agreed (no code is sent); a wrong password; on the register page
     * passwords that differ and a taken account, then a new account registers and logs in.
     */
    @Test
    public void refusesWhatTheRulesForbid() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        UserSteps.openMyTab(main).getBinding().imgAvatar.performClick();
        PhoneAuthActivity login = AppStart.next(main, PhoneAuthActivity.class);

        ((EditText) login.findViewById(R.id.phone)).setText("1380000001");
        login.findViewById(R.id.get_sms).performClick();
        // A ten-digit number is refused before any request, so the toast can be asserted without
        // waiting.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.phone)).setText("13800000001");
        login.findViewById(R.id.get_sms).performClick();
        // The protocol box was never ticked on this page, so sending is refused.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Running the looper for 500 ms gives any request time to reach the server; the null code
        // then shows that nothing was sent.
        AppStart.run(Duration.ofMillis(500));
        assertNull(StandInServer.lastSmsCode("13800000001"));

        login.findViewById(R.id.account_login).performClick();
        // Account login has its own protocol box, which must be ticked separately.
        login.findViewById(R.id.account_protocol).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText("player01");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong01");
        login.findViewById(R.id.btn_account_submit).performClick();
        AppStart.waitFor(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtil.isLogin());

        AppStart.click(login, "注册账号");
        ((EditText) login.findViewById(R.id.et_username)).setText("newplayer9");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret9");
        ((EditText) login.findViewById(R.id.et_password_again)).setText("secret8");
        login.findViewById(R.id.btn_account_submit).performClick();
        // The two passwords are compared before any request, so the toast can be checked at once.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_username)).setText("player01");
        ((EditText) login.findViewById(R.id.et_password_again)).setText("secret9");
        login.findViewById(R.id.btn_account_submit).performClick();
        // player01 already exists on the server, so the refusal comes back from the server.
        AppStart.waitFor(() -> "该帐号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.et_username)).setText("newplayer9");
        login.findViewById(R.id.btn_account_submit).performClick();
        AppStart.waitFor(login::isFinishing);
        assertEquals("newplayer9", AppUtil.getUserData().getUsername());
        // Registering also posts the user under the login tag.
        assertNotNull(loggedIn);
    }
}
