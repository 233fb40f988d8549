/*
 * Each test starts the server, launches the app until MainActivity shows, and opens the server's
 * activity.html in a WebActivity through openPage. It then exercises one behaviour of that
 * activity's WebView, either directly through its WebViewClient and WebChromeClient, or through
 * JsApi via call, which passes a method name and an argument to AppStart.bridgeCall and parses the
 * answer. What the app sends back into the page is read as the shadow WebView's last evaluated
 * JavaScript, and that only flows after pageBridgeReady. The captcha field is filled by the
 * EventBus subscriber onCaptcha, which only one test registers and which is unregistered after
 * every test. AppStart.run advances time so that posted main-thread work has run before the
 * assertions.
 */
package com.dalsalor.yiyuan.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.common.JumpKit;
import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import server.StandInServer;

/**
 * Web pages and the JS bridge, from the app's start: the main screen opens a page of the server stand-in in
 * WebActivity through JumpKit's web link (link type 3), and the page talks to JsApi (namespace "1Yuan") through
 * DSBridge's "_dsbridge" interface the DWebView registers. Robolectric's WebView runs no JavaScript, so each test makes
 * the calls the page's dsbridge.js makes (_dsbridge.call("1Yuan.method", {"data": arg})) and reads the app's calls into
 * the page (window._handleMessageFromNative, once the page's bridge said _dsb.dsinit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class WebBridgeTest {
    /**
     * Server address with "appapi/" cut out, so page files are reached as root + "files/…".
     */
    private String root;
    private MainActivity main;
    private WebActivity web;
    /**
     * Null until onCaptcha stores a posted result.
     */
    private VerifyMachineBean captcha;

    /**
     * EventBus calls this with events posted under the verifymachine_result tag, but only while
     * this test object is registered.
     */
    @Subscriber(tag = "verifymachine_result")
    private void onCaptcha(VerifyMachineBean result) {
        captcha = result;
    }

    @Before
    public void start() {
        // The address returned by start loses its "appapi/" part so that it serves as the root for
        // static files.
        root = StandInServer.start().replace("appapi/", "");
        main = AppStart.launchUntil(MainActivity.class);
        web = openPage(root + "files/activity.html");
    }

    @After
    public void stop() {
        // Drops the subscription that captchaResultGoesToTheWaitingScreen makes, before the app is
        // ended.
        EventBus.getDefault().unregister(this);
        AppStart.end();
    }

    @Test
    public void theServersPageLoadsAndTheTitleBarFollowsIt() throws Exception {
        WebView view = web.mBinding.webView;
        // The WebView must have loaded exactly the URL that openPage passed, and fetch separately
        // confirms that the server serves that page.
        assertEquals(root + "files/activity.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(fetch(root + "files/activity.html").contains("<title>activity.html</title>"));

        // Calls onReceivedTitle the way the WebView would when the page's title arrives; the title
        // bar must then show that text.
        view.getWebChromeClient().onReceivedTitle(view, "夏日活动");
        assertEquals("夏日活动", web.mBinding.titleLayout.getTitleText());

        // A link of the page to "/type=3&gameid=101" opens the game through JumpKit instead of loading.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, root + "files/x/type=3&gameid=101"));
        // getNextStartedActivity removes the intent it returns, so the later call below sees only
        // the intent started for the tel link.
        Intent game = shadowOf(web).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(101, game.getIntExtra("gameId", -1));
        // A tel:// link leaves the app.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "tel://10086"));
        // Only the action is checked: ACTION_VIEW hands the tel link to the system.
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
    }

    /** A page's support link (marked dalsalor_kefu_action) gets the login token on the support host only. */
    @Test
    public void theSupportLinkGetsTheLoginTokenOnlyOnTheSupportHost() throws Exception {
        AppStart.logIn("13800000001");
        WebView view = web.mBinding.webView;
        // The dalsalor_kefu_action marker on the support host makes the client load the link again
        // with platformId and token appended.
        String kefu = "https://kefu.example/qiyu/target?dalsalor_kefu_action=1";
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, kefu));
        // The extended URL is loaded asynchronously, so the test polls until the last loaded URL
        // starts with the link plus "&platformId=".
        AppStart.waitFor(() -> shadowOf(view).getLastLoadedUrl().startsWith(kefu + "&platformId="));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("&token="));

        // The same marker on another host: three seconds later the last loaded URL is still the
        // support one, so this link was not loaded with the token.
        view.getWebViewClient().shouldOverrideUrlLoading(view, "https://elsewhere.example/help?dalsalor_kefu_action=1");
        AppStart.run(Duration.ofSeconds(3));
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(kefu));
    }

    @Test
    public void getUserIsEmptyLoggedOutAndFilledAfterLogin() throws Exception {
        // While logged out, data is an empty string rather than an object.
        assertEquals("", call("getUser", null).get("data"));

        AppStart.logIn("13800000001");

        JSONObject user = call("getUser", null).getJSONObject("data");
        assertEquals("星际旅人", user.getString("nickname"));
        assertEquals(1, user.getInt("id"));
        // token must equal the app's stored login token, while yyToken is only checked to be
        // non-empty.
        assertEquals(AppUtil.getToken(), user.getString("token"));
        assertTrue(user.getString("yyToken").length() > 0);

        // The device answer carries the ids only after the privacy consent, which the start gave.
        JSONObject device = call("getDevice", null).getJSONObject("data");
        // packageName comes from the running app's context, and guestId must be non-empty.
        assertEquals(BTApp.getContext().getPackageName(), device.getString("packageName"));
        assertTrue(device.getString("guestId").length() > 0);
    }

    @Test
    public void redirectPageOpensTheNamedScreenAndIgnoresAnUnknownName() throws Exception {
        // An unknown page name still answers with code 0, but no activity is started and the
        // WebActivity stays open.
        assertEquals(0, call("redirectPage", new JSONObject().put("name", "nosuchpage")).getInt("code"));
        AppStart.run(Duration.ofMillis(300));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(!web.isFinishing());

        // Because the previous check took no intent, the intent for SearchActivity is the first
        // one queued after this call.
        call("redirectPage", new JSONObject().put("name", "searchgame"));
        assertEquals(SearchActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareCopiesTheTextAndTellsThePageTheResult() throws Exception {
        // The bridge has to be marked ready first, or the result for onShared would never appear
        // in the evaluated JavaScript.
        pageBridgeReady();
        call("shareApp", new JSONObject().put("content", "一起来玩星海远征").put("needCopy", true)
                .put("shareType", 0).put("callHandler", "onShared"));
        AppStart.run(Duration.ofMillis(300));

        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // With needCopy true, the content is placed on the clipboard as part of the share.
        assertEquals("一起来玩星海远征", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // No WeChat here: the page is told the share failed.
        String toPage = shadowOf(web.mBinding.webView).getLastEvaluatedJavascript();
        // The payload is JSON escaped inside the message, hence the escaped quote before false;
        // the whole message doubles as the assertion's failure text.
        assertTrue(toPage, toPage.contains("\"method\":\"onShared\"") && toPage.contains("shareResult\\\":false"));
    }

    @Test
    public void theRightButtonThePageSetsCallsThePageBack() throws Exception {
        pageBridgeReady();
        // name becomes the text of the title bar's right button, and callBack names the page
        // method that a click on it calls.
        call("setRightButton", new JSONObject().put("name", "规则").put("callBack", "onRule"));
        AppStart.run(Duration.ofMillis(100));

        View right = web.mBinding.titleLayout.getLayoutTitleBinding().tvRight1;
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("规则", web.mBinding.titleLayout.getLayoutTitleBinding().tvRight1.getText().toString());
        right.performClick();
        AppStart.run(Duration.ofMillis(100));
        // The click's message into the page must name onRule.
        assertTrue(shadowOf(web.mBinding.webView).getLastEvaluatedJavascript().contains("\"method\":\"onRule\""));
    }

    @Test
    public void trackingRecordsThePagesEvent() throws Exception {
        // eventname becomes the record's name, and the keys in params become the record's
        // variables.
        call("ggsmd", new JSONObject().put("md_name", "活动页-按钮-点击数").put("eventname", "h5_activity_button_click")
                .put("params", new JSONObject().put("button", "领取")));
        AppStart.run(Duration.ofMillis(100));

        AbstractGrowingIO.Record last = null;
        // Every record is scanned and the last one of this event is kept, so the check reads the
        // most recent record of that name.
        for (AbstractGrowingIO.Record record : AbstractGrowingIO.getInstance().getRecords()) {
            if ("h5_activity_button_click".equals(record.name)) last = record;
        }
        assertNotNull(last);
        assertEquals("领取", last.variables.getString("button"));
    }

    @Test
    public void downloadWithMissingFieldsIsRefused() throws Exception {
        // Only gameId and url are sent, and the answer's data.status must be "2".
        JSONObject answer = call("downloadGame", new JSONObject().put("gameId", "101").put("url", root + "files/a.apk"));
        assertEquals("2", answer.getJSONObject("data").getString("status"));
    }

    @Test
    public void addCalendarShowsTheReminderDialog() throws Exception {
        // The reminder call must end with a dialog that is showing.
        call("addCalendar", new JSONObject().put("gameId", 106).put("gameName", "龙之谷传说")
                .put("startTime", "1782900000000").put("title", "龙之谷传说 开服").put("desc", "10:00 开服"));
        AppStart.run(Duration.ofMillis(300));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void captchaResultGoesToTheWaitingScreen() throws Exception {
        // Registered only in this test, so onCaptcha receives the result that the bridge's Success
        // call posts.
        EventBus.getDefault().register(this);
        // ticket is carried through into the posted VerifyMachineBean, which the assertion below
        // reads.
        call("Success", new JSONObject().put("ret", 0).put("ticket", "t-123").put("randstr", "@ab"));
        AppStart.run(Duration.ofMillis(100));
        assertNotNull(captcha);
        assertEquals("t-123", captcha.ticket);
    }

    @Test
    public void aPopupPageClosesItsDialogThroughTheBridge() throws Exception {
        // openPopup shows the page in a NewFishDialog over the main activity rather than in a new
        // activity.
        JumpKit.openPopup(main, root + "files/newuser.html", null);
        AppStart.run(Duration.ofMillis(300));
        NewFishDialog popup = (NewFishDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(root + "files/newuser.html", shadowOf(popup.binding.webView).getLastLoadedUrl());

        // The popup's own WebView carries a bridge as well, and closeWebView sent through it must
        // dismiss the dialog.
        AppStart.bridgeCall(popup.binding.webView, "closeWebView", new JSONObject().put("floatingBall", false));
        AppStart.run(Duration.ofMillis(300));
        assertTrue(!popup.isShowing());
    }

    // ------------------------------------------------------------------------------------------------- helpers

    /** From the main screen, a web link as the home cards and banners open it (JumpKit link type 3). */
    private WebActivity openPage(String url) {
        JumpKit.jump2(main, 3, url, 0);
        // Under Robolectric the intent is only recorded, so the test takes it from the shadow and
        // starts it through AppStart.start to get a live activity.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebActivity activity = (WebActivity) AppStart.start(started);
        // The 300 ms run lets the page's first load and setup finish before a test inspects it.
        AppStart.run(Duration.ofMillis(300));
        return activity;
    }

    /** A call of the page's dsbridge.js into the app (AppStart.bridgeCall); returns the bridge's answer. */
    private JSONObject call(String method, Object arg) throws Exception {
        // bridgeCall returns the bridge's answer as a JSON string, which is parsed here for the
        // caller.
        return new JSONObject(AppStart.bridgeCall(web.mBinding.webView, method, arg));
    }

    /** The page's dsbridge.js has loaded: the app's calls into the page go out from now on. */
    private void pageBridgeReady() throws Exception {
        call("_dsb.dsinit", null);
        // Advances time so the app has handled the init before the test's next call.
        AppStart.run(Duration.ofMillis(100));
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A plain HTTP request made outside the app; any status other than 200 fails the test
        // before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The whole body is decoded as UTF-8, and try-with-resources closes the stream even if
            // reading throws.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
