package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import app.api.AppApi;
import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Phone binding and real-name verification against the server stand-in, for an account registered with a password
 * (no phone, not verified).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class AccountScreensTest {
    private String posted;

    @Subscriber(tag = "change_phone")
    private void onPhone(String msg) {
        posted = "change_phone";
    }

    @Subscriber(tag = "change_realname")
    private void onRealName(String msg) {
        posted = "change_realname";
    }

    @Before
    public void start() {
        StandInServer.start();
        EventBus.getDefault().register(this);
        register("tester" + (System.nanoTime() % 100000));
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        AppUtil.clearUserData(BTApp.getContext());
        StandInServer.stop();
    }

    @Test
    public void bindsAPhoneWithItsCode() {
        assertFalse(AppUtil.hasBoundPhone());
        Activity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        String mobile = "13912340003";
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        activity.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> StandInServer.lastSmsCode(mobile) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(StandInServer.lastSmsCode(mobile));
        activity.findViewById(R.id.btn_bind).performClick();
        waitFor(activity::isFinishing);
        assertEquals(mobile, AppUtil.getUserData().getMobile());
        assertEquals("change_phone", posted);
    }

    @Test
    public void refusesAWrongIdNumberAndVerifiesTheRightOne() {
        Activity activity = Robolectric.buildActivity(VerifyIDActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("110105199003071230");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "请输入正确的身份证号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtil.isRealNameAuthed());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_id_card)).setText("110105199003071239");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        assertTrue(AppUtil.isRealNameAuthed());
        assertEquals("change_realname", posted);
    }

    /** Registers an account with a password and keeps its login, as the login screen does. */
    private static void register(String username) {
        AppApi api = BTApp.getInstances().getHttpServer();
        Map<String, Object> account = new HashMap<>();
        account.put("username", username);
        account.put("password", "secret1");
        LoginBean login = api.registerByUsername(BasePresenter.setPostParams(account)).blockingFirst();
        assertNotNull(login.message, login.data);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        AppUtil.saveUserData(api.getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst().data);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
