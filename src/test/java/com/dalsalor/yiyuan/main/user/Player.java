package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import app.api.AppApi;
import app.core.main.page.FragmentFactory;
import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.yuewan.sfgdt01.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * Test support for the wallet screens (gifts, vouchers, welfare, money card): a user logged in as the login screen
 * leaves it, the app started from its launcher, and the clicks a person makes on the 我的 tab.
 */
public final class Player {
    /** player01 of the stand-in's data: real-name verified, 120.5 coins, a month card, small accounts in 101 and 102. */
    public static final String PLAYER01 = "13800000001";

    private Player() {
    }

    /** Logs in with a phone code as the login screen does, keeping the login and the member's data. */
    public static void logIn(String mobile) {
        AppApi api = api();
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", mobile);
        assertEquals(0, api.getLoginSmsCode(BasePresenter.setPostParams(phone)).blockingFirst().code);
        phone.put("code", StandInServer.lastSmsCode(mobile));
        LoginBean login = api.loginByMobile(BasePresenter.setPostParams(phone)).blockingFirst();
        assertEquals(0, login.code);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        AppUtil.saveUserData(member());
    }

    /** The logged-in member's data as the server has it now. */
    public static UserData member() {
        BaseDataModel<UserData> member = api().getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, member.code);
        return member.data;
    }

    public static AppApi api() {
        return BTApp.getInstances().getHttpServer();
    }

    /** Logs in, starts the app from its launcher and returns its main screen. */
    public static MainActivity start(String mobile) {
        logIn(mobile);
        return AppStart.launchUntil(MainActivity.class);
    }

    /**
     * Ends the test's app as its main screen's onDestroy would: the tab pages the shared FragmentFactory keeps belong to
     * this test's MainActivity and must not be shown by the next test's one.
     */
    public static void end() {
        AppUtil.clearUserData(BTApp.getContext());
        FragmentFactory.getInstance().clearCache();
        FragmentFactory.getInstance().destroy();
        StandInServer.stop();
    }

    /** Selects the 我的 tab, clicks its entry with the given text and returns the screen that entry started. */
    public static Activity openFromMyTab(MainActivity main, String entry) {
        main.findViewById(R.id.my_tab).performClick();
        AppStart.run(Duration.ofMillis(500));
        click(main.getWindow().getDecorView(), entry);
        return next(main);
    }

    /** Clicks the visible text as a person does: on the nearest view around it that takes clicks. */
    public static void click(View root, String text) {
        View view = AppStart.findText(root, text);
        assertNotNull("no " + text + " on screen", view);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Waits for the activity to start another one, starts that and returns it. */
    public static Activity next(Activity from) {
        Activity[] next = new Activity[1];
        AppStart.waitFor(() -> next[0] != null || (next[0] = AppStart.follow(from)) != null);
        return next[0];
    }
}
