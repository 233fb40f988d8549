package com.dalsalor.yiyuan.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.dialog.AccountSwitchDialog;
import com.dalsalor.yiyuan.dialog.ReqPermissionDialog;
import com.dalsalor.yiyuan.dialog.SplashTipDialog;
import com.dalsalor.yiyuan.dialog.SplashUpdateDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.yuewan.sfgdt01.R;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.api.AppApi;
import app.common.SpKeys;
import app.promo.InitModelHolder;
import app.util.AppUtil;
import app.util.SpUtil;
import server.ServerData;
import server.StandInServer;

/**
 * The splash screen from the launcher: the privacy consent and its update, the
 * phone-state permission offer, the channel and guest id, the init config, the splash ad and deep links (the SDK's,
 * and one that switches the account).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Before
    public void start() {
        AppStart.newProcess();
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** Disagreeing to the privacy terms closes the app; nothing else starts. */
    @Test
    public void disagreeingToThePrivacyTermsClosesTheApp() {
        Activity splash = AppStart.start(launcher());
        Dialog dialog = waitForDialog(SplashTipDialog.class);
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        AppStart.run(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(-1, SpUtil.getInt(BTApp.getContext(), "first_open_private_1", -1));
    }

    /** Agreeing stores the server's terms version and the app goes on to the main screen. */
    @Test
    public void agreeingStoresTheTermsVersion() {
        AppStart.launchUntil(MainActivity.class);
        assertEquals(3, SpUtil.getInt(BTApp.getContext(), "first_open_private_1", -1));
        assertTrue(SpUtil.getBoolean(BTApp.getContext(), "first_private_agree"));
    }

    /** Terms agreed in an older version: the update notice shows instead of the first-time consent. */
    @Test
    public void newerTermsShowTheUpdateNotice() {
        SpUtil.putInt("first_open_private_1", 1);
        AppStart.start(launcher());
        Dialog dialog = waitForDialog(SplashUpdateDialog.class);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(3, SpUtil.getInt(BTApp.getContext(), "first_open_private_1", -1));
    }

    /** Without the phone-state permission it is offered once; declining still starts the app. */
    @Test
    public void phoneStatePermissionIsOfferedOnceAndDecliningGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = AppStart.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        AppStart.waitFor(() -> permissionDialog(splash) != null && permissionDialog(splash).getView() != null);
        assertTrue(SpUtil.getBoolean(splash, SpKeys.phoneStatePermissionDialogKey));
        permissionDialog(splash).getView().findViewById(R.id.tv_negative).performClick();
        assertTrue(AppStart.next(splash) instanceof MainActivity);
    }

    /** The first start stores the channel from the server and the guest id the server gives this device. */
    @Test
    public void firstStartStoresTheChannelAndGuestId() {
        AppStart.launchUntil(MainActivity.class);
        assertTrue(SpUtil.getBoolean(SpKeys.initChannelKey, false));
        assertTrue(SpUtil.getString(SpKeys.channelInfoKey, "").contains("official"));
        assertTrue(UUIDManager.Companion.getInstance().getGuestId().startsWith("g1"));
    }

    /** The init config (user/init) is held for the app: jump type 3 from the server, and init succeeded. */
    @Test
    public void initConfigIsHeld() {
        AppStart.launchUntil(MainActivity.class);
        assertNotNull(InitModelHolder.INSTANCE.getInitModel());
        assertEquals(3, InitModelHolder.INSTANCE.getInitModel().getJumpType());
        assertTrue(BTApp.isIsInitSucc());
    }

    /** The splash ad counts down; a tap opens its game (linkType 2, game 101) over the main screen. */
    @Test
    public void splashAdClickOpensItsGameOverTheMainScreen() {
        SplashActivity splash = (SplashActivity) AppStart.start(launcher());
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        AppStart.waitFor(() -> splash.binding.adLayout.getVisibility() == View.VISIBLE);
        assertFalse(splash.binding.countdownText.getText().toString().isEmpty());
        splash.binding.adLayout.performClick();
        // the latest started comes first: the game, started after (so over) the main screen
        Intent game = shadowOf(splash).getNextStartedActivity();
        Intent under = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(101, game.getIntExtra("gameId", 0));
        assertEquals(MainActivity.class.getName(), under.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Skip goes straight to the main screen. */
    @Test
    public void skippingTheAdGoesToTheMainScreen() {
        SplashActivity splash = (SplashActivity) AppStart.start(launcher());
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        AppStart.waitFor(() -> splash.binding.adLayout.getVisibility() == View.VISIBLE);
        splash.binding.skipView.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** An ad without a picture is not shown; the splash goes on to the main screen. */
    @Test
    public void anAdWithoutAPictureGoesOnToTheMainScreen() throws Exception {
        try {
            ServerData.serve(data -> {
                for (JsonElement ad : data.getAsJsonArray("splash")) ad.getAsJsonObject().addProperty("image", "");
            });
            SplashActivity splash = (SplashActivity) AppStart.start(launcher());
            waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
            assertTrue(AppStart.next(splash) instanceof MainActivity);
            assertEquals(View.GONE, splash.binding.adLayout.getVisibility());
        } finally {
            System.clearProperty(StandInServer.DATA_PROPERTY);
        }
    }

    /**
     * A youxiaofu://qlbs link from outside (a VIEW intent) finds the splash; the start is marked as the SDK's and
     * the link's game opens over the main screen.
     */
    @Test
    public void sdkDeepLinkFromOutsideOpensItsTarget() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("youxiaofu://qlbs/gameinfo?gameId=102"));
        launcher(); // the permissions granted, as for the other starts
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes the link", found);
        Activity splash = AppStart.start(view.setClassName(found.activityInfo.packageName, found.activityInfo.name));
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        Activity main = AppStart.next(splash);
        assertTrue(main instanceof MainActivity);
        Intent target = AppStart.nextIntent(main);
        assertEquals(GameInfoActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(102, target.getIntExtra("gameId", 0));
        assertTrue(BTApp.getInstances().isStartBySdk());
    }

    /** A game link from outside whose id is not a number leaves the app on the main screen, with no game opened. */
    @Test
    public void gameLinkWithAnIdThatIsNoNumberStaysOnTheMainScreen() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("youxiaofu://qlbs/gameinfo?gameId=abc"));
        launcher(); // the permissions granted, as for the other starts
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        Activity splash = AppStart.start(view.setClassName(found.activityInfo.packageName, found.activityInfo.name));
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        Activity main = AppStart.next(splash);
        AppStart.run(Duration.ofSeconds(1));
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue(started == null || !GameInfoActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    /** A web link from outside to an address on another host leaves the app on the main screen, with no page opened. */
    @Test
    public void webLinkToAnotherHostStaysOnTheMainScreen() {
        assertNoPageOpens(mainFromLink("youxiaofu://qlbs/web?url=https://elsewhere.example/page"));
    }

    /** An SDK message link of link type 1 (a web page) to another host also leaves the app on the main screen. */
    @Test
    public void sdkMessageLinkToAnotherHostStaysOnTheMainScreen() {
        assertNoPageOpens(mainFromLink("youxiaofu://qlbs/sdkMessage?type=1&url=https://elsewhere.example/page"));
    }

    /** An SDK link for an account other than the app's offers the switch; confirming signs that account in. */
    @Test
    public void sdkLinkForAnotherAccountSwitchesToIt() {
        AppApi api = BTApp.getInstances().getHttpServer();
        Map<String, Object> account = new HashMap<>();
        account.put("username", "sdk" + (System.nanoTime() % 100000));
        account.put("password", "secret1");
        LoginBean login = api.registerByUsername(BasePresenter.setPostParams(account)).blockingFirst();
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        String id = api.getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst().data.getId();
        AppUtil.clearUserData(BTApp.getContext());

        Uri link = Uri.parse("youxiaofu://qlbs/open?sdkgameid=101&sdkuserid=" + id + "&sdktoken=" + login.data.getYyToken());
        Activity splash = AppStart.start(launcher().setData(link));
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        assertTrue(AppStart.next(splash) instanceof MainActivity);
        waitForDialog(AccountSwitchDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppStart.waitFor(AppUtil::isLogin);
        assertEquals(id, AppUtil.getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app from a link from outside (a VIEW intent, which finds the splash) and returns the main screen. */
    private static Activity mainFromLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        launcher(); // the permissions granted, as for the other starts
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        Activity splash = AppStart.start(view.setClassName(found.activityInfo.packageName, found.activityInfo.name));
        waitForDialog(SplashTipDialog.class).findViewById(R.id.tv_agree).performClick();
        Activity main = AppStart.next(splash);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The main screen stays, and opens no web page. */
    private static void assertNoPageOpens(Activity main) {
        AppStart.run(Duration.ofSeconds(2));
        assertFalse(main.isFinishing());
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    private static ReqPermissionDialog permissionDialog(Activity splash) {
        for (Fragment f : ((SplashActivity) splash).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReqPermissionDialog) return (ReqPermissionDialog) f;
        }
        return null;
    }

    private static Dialog waitForDialog(Class<? extends Dialog> type) {
        AppStart.waitFor(() -> shownDialog(type) != null);
        return shownDialog(type);
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

}
