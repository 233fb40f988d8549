/*
 * Drives the personal page through the running app under Robolectric: the test logs in, opens the
 * 我的 tab, follows "个人主页" to PersonalCenterActivity and checks the shown name, game, signature and
 * fan count. It then edits the signature in the dialog opened from the signature's clickable span.
 * A 51-character signature must bring the limit toast and leave the dialog open, while a short one
 * must close it, update the shown text and come back from the server's personal detail for openId
 * u1. StandInServer.start runs before each test and AppStart.end after.
 */
package com.dalsalor.yiyuan.main.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.main.user.UserSteps;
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
 * The personal page, opened from "个人主页" of the "我的" tab of the started app: it shows the user, the fans,
 * the signature and the games played; the user edits the signature on it (a too long one is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class PersonalPageTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void showsTheUserAndEditsTheSignature() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        UserSteps.openMyTab(main);
        AppStart.waitFor(() -> UserSteps.shows(main, "个人主页"));
        AppStart.click(main, "个人主页");
        PersonalCenterActivity page = AppStart.next(main, PersonalCenterActivity.class);

        AppStart.waitFor(() -> UserSteps.shows(page, "星际旅人") && UserSteps.shows(page, "星海远征"));
        TextView signature = page.findViewById(R.id.tv_signature);
        assertTrue(signature.getText().toString(), signature.getText().toString().startsWith("热爱策略游戏"));
        assertTrue(AppStart.texts(page.findViewById(R.id.ll_fans)).contains("1"));

        // The signature text carries a ClickableSpan, and calling onClick on the first one opens
        // the edit dialog, which is then picked up as ShadowDialog's latest dialog.
        ClickableSpan[] edit = ((Spanned) signature.getText()).getSpans(0, signature.length(), ClickableSpan.class);
        edit[0].onClick(signature);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_signature);
        // new char[51] holds 51 '\0' characters, each replaced by 长, so the input is 51 characters
        // long, one past the 50 named in the expected toast.
        input.setText(new String(new char[51]).replace('\0', '长'));
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppStart.waitFor(() -> "签名不能超过50个字".equals(AppStart.toast()));
        // A refused signature keeps the dialog open, so the same input field and confirm button
        // are reused below.
        assertTrue(dialog.isShowing());

        input.setText("只玩策略");
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppStart.waitFor(() -> !dialog.isShowing());
        assertEquals(page.getString(R.string.modify_success), AppStart.toast());
        assertTrue(signature.getText().toString().startsWith("只玩策略"));
        // The server is asked directly for openId u1's detail, so the new signature is checked as
        // stored and not only as displayed.
        Map<String, Object> me = new HashMap<>();
        me.put("openId", "u1");
        assertEquals("只玩策略", BTApp.getInstances().getHttpServer()
                .getPersonalDetail(BasePresenter.setGetParams(me)).blockingFirst().getData().getMembersDesc());
    }
}
