package com.dalsalor.yiyuan.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import app.core.main.page.FragmentFactory;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The phone-state permission prompt of the first start: after the privacy consent the splash explains the
 * permission, asks the system through RxPermissions, and goes on to the main screen with the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class PhoneStatePermissionTest {
    /**
     * Extra key of the platform's permission request intent; the forged answer reuses it for the
     * names.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void theFirstStartAsksForThePhoneStateAndGoesOnWhenGranted() {
        FragmentFactory.getInstance().destroy();
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = AppStart.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The dialog is identified by which button id it holds: tv_agree for the consent,
        // tv_positive for the prompt.
        AppStart.waitFor(() -> showing(R.id.tv_agree));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        AppStart.waitFor(() -> showing(R.id.tv_positive));
        assertNotNull(AppStart.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "允许游戏盒子访问设备信息权限"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();

        // One-element array so the lambda can keep the caught request; once set, the short-circuit
        // stops polling so no further started entries are consumed.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        AppStart.waitFor(() -> asked[0] != null
                || (asked[0] = shadowOf(splash).getNextStartedActivityForResult()) != null);
        String[] names = asked[0].intent.getStringArrayExtra(NAMES);
        assertEquals(Manifest.permission.READ_PHONE_STATE, names[0]);
        // Granting in the shadow application makes later permission checks agree with the forged
        // answer.
        shadowOf(app).grantPermissions(names);
        Intent answer = new Intent()
                .putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
        shadowOf(splash).receiveResult(asked[0].intent, Activity.RESULT_OK, answer);

        toMain(splash);
    }

    /** Declining still goes on to the main screen, without asking the system; the next start offers it no more. */
    @Test
    public void aDeclinedPromptGoesOnAndIsNotOfferedAgain() {
        FragmentFactory.getInstance().destroy();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = AppStart.start(launch);
        AppStart.waitFor(() -> showing(R.id.tv_agree));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        AppStart.waitFor(() -> showing(R.id.tv_positive));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();

        toMain(splash);
        // Drains every activity started for a result; none may be the system's permission request.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(splash).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.intent.getAction());
        }

        FragmentFactory.getInstance().destroy();
        // Same launch intent again; toMain's assertion proves the prompt is not offered this time.
        toMain(AppStart.start(launch));
    }

    /** Follows the started activities to the main screen; fails if the permission prompt shows on the way. */
    private static void toMain(Activity from) {
        // Holds the current activity so the polling lambda can advance it as each new screen
        // starts.
        Activity[] now = {from};
        AppStart.waitFor(() -> {
            assertFalse("the prompt was offered", showing(R.id.tv_positive));
            Intent next = shadowOf(now[0]).getNextStartedActivity();
            // Only intents naming a component are started; others are passed over while the chain
            // continues.
            if (next != null && next.getComponent() != null) {
                now[0] = AppStart.start(next);
            }
            return now[0] instanceof MainActivity;
        });
    }

    private static boolean showing(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only for the latest dialog, and only while it shows and contains that view id.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }
}
