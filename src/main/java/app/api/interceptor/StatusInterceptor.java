/*
 * Checks the JSON status code of each response. When it signals a lost login (401) on a request
 * that carried a non-empty token header, the stored user is cleared and a "login_out" event is
 * posted. The request runs first, and the body is then only peeked, so the caller still reads the
 * whole response unchanged. A 401 on a request without a token is left to the caller.
 */
package app.api.interceptor;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.io.IOException;

import app.util.AppUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：读取每个回复的状态码（JSON 的 code）。code 为 {@link #CODE_NOT_LOGIN}（未登录或登录已失效）
 * 而请求带着登录凭证时，本地的登录已经无效：清除当前用户并发出 "login_out" 事件。
 * 回复本身原样交给调用方，由调用方显示 message。
 */
public class StatusInterceptor implements Interceptor {

    /** 未登录或登录已失效 */
    public static final int CODE_NOT_LOGIN = 401;
    /** 签名错误 */
    public static final int CODE_BAD_SIGN = 403;

    /**
     * At most 64 KiB of the body is copied for the check; a longer JSON body is cut off, fails to
     * parse and counts as code 0.
     */
    private static final long PEEK_LIMIT = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (statusCode(response) == CODE_NOT_LOGIN && hasToken(request)) {
            onLoginExpired();
        }
        return response;
    }

    private static boolean hasToken(Request request) {
        String token = request.header(YYInterceptor.TOKEN_HEADER);
        return token != null && !token.isEmpty();
    }

    private static int statusCode(Response response) throws IOException {
        MediaType type = response.body() == null ? null : response.body().contentType();
        // Only a media subtype of exactly json is read; e.g. application/json passes, but
        // problem+json or a plain-text body gives 0 and never logs out.
        if (type == null || !"json".equals(type.subtype())) {
            return 0;
        }
        try {
            return new JSONObject(response.peekBody(PEEK_LIMIT).string()).optInt("code");
        } catch (JSONException e) {
            return 0;
        }
    }

    private static void onLoginExpired() {
        AppUtil.clearUserData(AppUtil.getAppContext());
        EventBus.getDefault().post("", "login_out");
    }
}
