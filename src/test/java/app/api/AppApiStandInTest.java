/*
 * Each test starts StandInServer, takes the app's API and registers for login_out events.
 * Afterwards it unregisters, clears the saved user and stops the server, so every test begins
 * logged out. Requests run on the test thread through blockingFirst, and the main looper is
 * drained before events are counted.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.api.interceptor.StatusInterceptor;
import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.vm.BaseViewModel;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.details.FollowGameResult;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * The app's own client (AppApi from BTApp, built by ApiClient, requests built by BasePresenter as the view models
 * build them) against the server stand-in: home templates, phone-code login, following a game; a bad sign or a
 * missing or ended login gets the error reply, and StatusInterceptor ends the local login on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class AppApiStandInTest {
    private AppApi api;
    /**
     * Counts the login_out events received since registration.
     */
    private int loginOuts;

    @Subscriber(tag = "login_out")
    private void onLoginOut(String msg) {
        loginOuts++;
    }

    @Before
    public void start() {
        StandInServer.start();
        api = BTApp.getInstances().getHttpServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        // Clearing the user keeps a login made in one test out of the next.
        AppUtil.clearUserData(BTApp.getContext());
        StandInServer.stop();
    }

    @Test
    public void loadsHomeTemplatesLogsInWithPhoneCodeAndFollowsAGame() {
        Map<String, Object> none = new HashMap<>();
        // The return value is ignored; the same map object is then sent as the request parameters.
        BasePresenter.setGetParams(none);
        RecomTopResult top = api.getHomeTemplates(none).blockingFirst();
        assertEquals(0, top.code);
        assertEquals("推荐", top.templateList.get(0).name);
        assertEquals("三国霸业", top.keygameVo.gameName);

        logInWithPhoneCode("13912345678");
        assertTrue(AppUtil.isLogin());
        assertEquals("13912345678", AppUtil.getUserData().mobile);

        // The follow shows up in the game detail fetched right after it.
        FollowGameResult follow = api.followGame(BasePresenter.setGetParams(gameId(102))).blockingFirst();
        assertEquals(0, follow.code);
        assertEquals(1, follow.type);
        GameInfoResult detail = api.getGameDetail(BasePresenter.setGetParams(gameId(102))).blockingFirst();
        assertEquals(1, detail.data.follow);
        assertEquals("剑影江湖", detail.data.gameName);
    }

    @Test
    public void badSignOrMissingOrEndedLoginGetsTheErrorReply() {
        Map<String, Object> params = BasePresenter.setGetParams(new HashMap<>());
        String sign = (String) params.get("sign");
        // Changes only the first character: "0" becomes "1" and anything else becomes "0", so
        // "a3f9" turns into "03f9".
        params.put("sign", (sign.charAt(0) == '0' ? "1" : "0") + sign.substring(1));
        // getHomeTemplates needs no login, since it is called before any login in the other test,
        // so this error comes from the sign alone.
        assertEquals(StatusInterceptor.CODE_BAD_SIGN, api.getHomeTemplates(params).blockingFirst().code);

        assertEquals(StatusInterceptor.CODE_NOT_LOGIN, api.followGame(BasePresenter.setGetParams(gameId(101))).blockingFirst().code);
        // Runs the tasks posted to the main thread, so any login_out event is delivered before it
        // is counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Without a local login, the error reply raises no login_out event.
        assertEquals(0, loginOuts);

        logInWithPhoneCode("13900000001");
        // The session ends on the server (the logout request; the local login is still there).
        String token = AppUtil.getToken();
        // getParamsMap from BaseViewModel supplies the first argument, as a view model would send
        // it.
        assertEquals(0, api.logout(BaseViewModel.getParamsMap(), BasePresenter.setPostParams(new HashMap<>())).blockingFirst().code);
        // The logout call leaves the saved token in place; only the server has ended the session.
        assertEquals(token, AppUtil.getToken());

        assertEquals(StatusInterceptor.CODE_NOT_LOGIN, api.followGame(BasePresenter.setGetParams(gameId(101))).blockingFirst().code);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Now the error meets a local login: exactly one login_out event follows, and the saved
        // login and token are cleared.
        assertEquals(1, loginOuts);
        assertFalse(AppUtil.isLogin());
        assertEquals("", AppUtil.getToken());
    }

    /** Logs in as the login screen does: code, login, then the member's data. */
    private void logInWithPhoneCode(String mobile) {
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", mobile);
        assertEquals(0, api.getLoginSmsCode(BasePresenter.setPostParams(phone)).blockingFirst().code);
        // The code the server issued for this number.
        phone.put("code", StandInServer.lastSmsCode(mobile));
        LoginBean login = api.loginByMobile(BasePresenter.setPostParams(phone)).blockingFirst();
        assertEquals(0, login.code);
        assertNotNull(login.data.yyToken);
        // Saved before getMemberInfo, so that request goes out as the logged-in member.
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        BaseDataModel<UserData> member = api.getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, member.code);
        AppUtil.saveUserData(member.data);
    }

    private static Map<String, Object> gameId(int id) {
        // Returns a new mutable map on each call, so no two requests share one.
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", id);
        return map;
    }
}
