package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.api.AppApi;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;

import java.util.HashMap;

/**
 * Test support for the wallet screens (gifts, vouchers, welfare, money card): the seeded player, the member's data,
 * the app started from its launcher as a logged-in user, and the entries of the 我的 tab.
 */
public final class Player {
    /** player01 of the stand-in's data: real-name verified, small accounts in 101 and 102; no coins, card or payments. */
    public static final String PLAYER01 = "13800000001";

    private Player() {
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
        AppStart.logIn(mobile);
        return AppStart.launchUntil(MainActivity.class);
    }

    /** Selects the 我的 tab, clicks its entry with the given text and returns the screen that entry started. */
    public static Activity openFromMyTab(MainActivity main, String entry) {
        UserSteps.openMyTab(main);
        AppStart.click(main, entry);
        return AppStart.next(main);
    }
}
