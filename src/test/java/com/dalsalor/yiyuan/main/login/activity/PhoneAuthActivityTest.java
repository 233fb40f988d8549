package com.dalsalor.yiyuan.main.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The login screen against the server stand-in: the SMS code is sent to the number; a wrong code is refused and
 * leaves the user logged out, the right one logs in, posts "login_result_data" and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class PhoneAuthActivityTest {
    private UserData loggedIn;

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
        AppUtil.clearUserData(BTApp.getContext());
        StandInServer.stop();
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheRightOneLogsIn() {
        ActivityController<PhoneAuthActivity> controller = Robolectric.buildActivity(PhoneAuthActivity.class).setup();
        PhoneAuthActivity activity = controller.get();
        String mobile = "13912340001";

        ((EditText) activity.findViewById(R.id.phone)).setText(mobile);
        ((CheckBox) ((android.view.ViewGroup) activity.findViewById(R.id.ll_protocol)).getChildAt(0)).setChecked(true);
        activity.findViewById(R.id.get_sms).performClick();
        waitFor(() -> StandInServer.lastSmsCode(mobile) != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = StandInServer.lastSmsCode(mobile);
        assertNotNull(code);
        assertFalse(((TextView) activity.findViewById(R.id.get_sms)).isEnabled());

        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.phone_code)).setText(wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtil.isLogin());
        assertFalse(activity.isFinishing());
        assertEquals("", ((EditText) activity.findViewById(R.id.phone_code)).getText().toString());

        ((EditText) activity.findViewById(R.id.phone_code)).setText(code);
        waitFor(activity::isFinishing);
        assertTrue(AppUtil.isLogin());
        assertEquals(mobile, AppUtil.getUserData().getMobile());
        assertNotNull(loggedIn);
        assertEquals(mobile, loggedIn.getMobile());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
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
