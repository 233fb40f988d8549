/*
 * Rewrites every outgoing request before passing it down the chain. It adds the stored login token
 * as the token header when the token is not empty. When the app.api.base system property holds a
 * parseable URL, it moves the request to that URL's scheme, host and port, keeping the path and
 * query. StatusInterceptor reads the same header name to decide whether a 401 means the login
 * expired.
 */
package app.api.interceptor;

import java.io.IOException;

import app.util.AppUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：给每个请求加上公共请求头（登录后的 token），并在设置了服务器地址（系统属性 app.api.base）时把请求发往该服务器。
 * AppApi 里写明了主机的地址（福利活动等）也一样改到该服务器，路径不变。公共参数与签名由 BasePresenter 加在参数里。
 */
public class YYInterceptor implements Interceptor {

    /** 服务器地址的设置，ApiClient 以它为 baseUrl */
    public static final String BASE_URL_PROPERTY = "app.api.base";
    /** 登录凭证的请求头 */
    public static final String TOKEN_HEADER = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = AppUtil.getToken();
        if (!token.isEmpty()) {
            builder.header(TOKEN_HEADER, token);
        }
        // A missing, empty or unparseable property gives null, and the request keeps its own host.
        HttpUrl server = configuredServer();
        if (server != null && !sameServer(request.url(), server)) {
            builder.url(request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build());
        }
        return chain.proceed(builder.build());
    }

    private static HttpUrl configuredServer() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        return base == null || base.isEmpty() ? null : HttpUrl.parse(base);
    }

    private static boolean sameServer(HttpUrl url, HttpUrl server) {
        return url.scheme().equals(server.scheme()) && url.host().equals(server.host())
                && url.port() == server.port();
    }
}
