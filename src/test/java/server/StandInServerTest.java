package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import app.api.interceptor.StatusInterceptor;
import app.api.interceptor.YYInterceptor;
import app.data.BaseResult;

import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.FollowGameResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server stand-in answers the app's requests as BasePresenter builds them and the interceptors ApiClient adds
 * send them: home templates, phone-code login, following a game; a bad sign or a missing or ended login gets the
 * error reply, and StatusInterceptor turns an ended login into the "login_out" event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new YYInterceptor()).addInterceptor(new StatusInterceptor()).build();
    private String base;
    private int loginOuts;

    @Subscriber(tag = "login_out")
    private void onLoginOut(String msg) {
        loginOuts++;
    }

    @Before
    public void start() {
        base = StandInServer.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        StandInServer.stop();
    }

    @Test
    public void homeTemplatesPhoneCodeLoginAndFollow() throws IOException {
        RecomTopResult top = get("home/getTemplates", new HashMap<>(), null, RecomTopResult.class);
        assertEquals(0, top.code);
        assertEquals("推荐", top.templateList.get(0).name);
        assertEquals("三国霸业", top.keygameVo.gameName);
        assertTrue(top.bannerList.get(0).score > 0);

        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", "13912345678");
        assertEquals(0, post("sms/applogin/getcode", phone, null, BaseResult.class).code);
        phone.put("code", StandInServer.lastSmsCode("13912345678"));
        LoginBean login = post("user/applogin/mobile/new", phone, null, LoginBean.class);
        assertEquals(0, login.code);
        String token = login.data.yyToken;
        assertNotNull(token);

        Map<String, Object> game = new HashMap<>();
        game.put("gameId", 102);
        assertEquals(1, get("game/follow", game, token, FollowGameResult.class).type);
        assertEquals(0, get("game/follow", game, token, FollowGameResult.class).type);
    }

    @Test
    public void badSignAndMissingOrEndedLoginAreRefused() throws IOException {
        Map<String, Object> params = new HashMap<>();
        BasePresenter.setGetParams(params);
        params.put("sign", "0" + ((String) params.get("sign")).substring(1));
        assertEquals(StatusInterceptor.CODE_BAD_SIGN, send(url("home/getTemplates", params), null).code);

        Map<String, Object> game = new HashMap<>();
        game.put("gameId", 101);
        assertEquals(StatusInterceptor.CODE_NOT_LOGIN, get("game/follow", game, null, BaseResult.class).code);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, loginOuts);

        Map<String, Object> account = new HashMap<>();
        account.put("username", "player01");
        account.put("password", "secret01");
        String token = post("user/applogin/username/new", account, null, LoginBean.class).data.yyToken;
        assertEquals(0, post("user/loginout", new HashMap<>(), token, BaseResult.class).code);
        assertEquals(StatusInterceptor.CODE_NOT_LOGIN, get("game/follow", game, token, BaseResult.class).code);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loginOuts);
    }

    private <T> T get(String path, Map<String, Object> params, String token, Class<T> type) throws IOException {
        return send(url(path, BasePresenter.setGetParams(params)), token, type);
    }

    private <T> T post(String path, Map<String, Object> params, String token, Class<T> type) throws IOException {
        Request.Builder request = new Request.Builder().url(base + path).post(BasePresenter.setPostParams(params));
        return call(request, token, type);
    }

    private HttpUrl url(String path, Map<String, Object> params) {
        HttpUrl.Builder url = HttpUrl.parse(base + path).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        return url.build();
    }

    private BaseResult send(HttpUrl url, String token) throws IOException {
        return send(url, token, BaseResult.class);
    }

    private <T> T send(HttpUrl url, String token, Class<T> type) throws IOException {
        return call(new Request.Builder().url(url), token, type);
    }

    private <T> T call(Request.Builder request, String token, Class<T> type) throws IOException {
        if (token != null) request.header(YYInterceptor.TOKEN_HEADER, token);
        try (Response response = client.newCall(request.build()).execute()) {
            return gson.fromJson(response.body().string(), type);
        }
    }
}
