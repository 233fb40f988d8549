/*
 * Opens customer support in one of two ways: as a web page whose URL carries a token and the
 * user's details, or through the Unicorn SDK with a YSFUserInfo. Both build a JSON array from the
 * server's user info, then add a page-source item and an app-name item. The web path needs a login
 * and runs a token request and then a user-info request; if either request fails, nothing opens.
 */
package app.kefu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import app.common.SpKeys;
import app.util.DeviceUtils;
import app.util.AppUtil;
import app.util.report.ErrorReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KefuHelper {

    /** The support host; only its pages get the user's token (WebActivity checks it too). */
    public static final String KEFU_HOST_URL = "https://kefu.example/";

    /**
     * 记录上次点击客服的url
     */
    public static String lastKefuUrl = "";

    /**
     * Opens nothing when the context is null, the login check fails, or there is no user data or
     * user id.
     */
    public static void openKefu(final Context context, String source) {
        if (context == null) {
            return;
        }
        if (!AppUtil.checkLogin(context)) {
            return;
        }
        if (AppUtil.getUserData() == null) {
            return;
        }
        if (TextUtils.isEmpty(AppUtil.getUserData().getId())) {
            return;
        }
        // The user-info request starts only inside the token callback, so the token is in scope
        // when the URL is built.
        UserRequests.requestToken(token -> UserRequests.requestUserInfo(userInfo -> {
            try {
                // The server data must be JSON array text; otherwise the JSONException is reported
                // and no page opens.
                JSONArray array = new JSONArray(userInfo);
                JSONObject obj = buildSourceJson("0", source, "页面来源");
                array.put(obj);
                // The array ends up in this order: server items, then the page-source item, then
                // the app-name item.
                appendSourceItem(array);
                String othersArg = "";
                //是判断是否登录 为啦进入客服是否携带登录信息
                if (AppUtil.isLogin()) {
                    // Login is checked again at callback time; if that check fails, only the
                    // platform and token go into the URL.
                    UserData userBean = AppUtil.getUserData();
                    // A null field becomes the text "null", since queryValue returns null and
                    // string concatenation prints it.
                    othersArg = "&uid=" + queryValue(userBean.getId()) + "&name=" + queryValue(userBean.getNickname())
                            + "&phone=" + queryValue(userBean.getMobile()) + "&mobile=" + queryValue(userBean.getMobile())
                            + "&data=" + queryValue(array.toString());
                }

               String url = KEFU_HOST_URL + "qiyu/target?platformId=" + SpKeys.platformType + "&token=" + token + othersArg;
                lastKefuUrl = url;
                WebActivity.jumpShowClose(context, url, true);
            } catch (JSONException e) {
                e.printStackTrace();
                ErrorReporter.INSTANCE.report(e);
            }

        }));
    }

    /**
     * Escapes only the characters that would end or alter a query value (%, &, # and +); the rest
     * is left as it was.
     */
    private static String queryValue(String value) {
        // % is replaced first so that the escapes added later are not escaped again; for example,
        // 50%+a&b# becomes 50%25%2Ba%26b%23.
        return value == null ? null : value.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }

    /**
     * Adds an item naming the app variant chosen by DeviceUtils.isSearchGod, with index 0 instead
     * of the 88 set by buildSourceJson.
     */
    public static void appendSourceItem(JSONArray array) {
        String s = DeviceUtils.isSearchGod() ? "搜服神器-APP" : "游小福-APP";
        JSONObject codeInfo = buildSourceJson("0", s, "来源");
        try {
            codeInfo.put("index", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(codeInfo);
    }

    /**
     * Every item gets index 88; if a put fails, the error is reported and the partly filled object
     * is still returned.
     */
    public static JSONObject buildSourceJson(String key, String value, String label) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("key", key);
            obj.put("value", value);
            obj.put("label", label);
            obj.put("index", 88);
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorReporter.INSTANCE.report(e);
        }
        return obj;
    }


    public static void openKefuIfLoggedIn(Activity activity, String source) {
        if (!AppUtil.checkLogin(activity)) {
            return;
        }

        KefuHelper.openKefu(activity, source);
    }

    /**
     * When logged out, it sends the device UUID and the sources at once, with no request. When
     * logged in, it waits for the user-info request and then sends the user id, an auth token and
     * the server data.
     */
    public static void openKefuWithUser(Activity activity, String source) {
        if (!AppUtil.isLogin()) {
            ConsultSource consultSource = new ConsultSource("", "联系客服", "");
            YSFUserInfo userInfo = new YSFUserInfo();
            JSONArray array = new JSONArray();
            JSONObject jsonSource = buildSourceJson("0", source, "页面来源");
            array.put(jsonSource);
            appendSourceItem(array);
            userInfo.data = array.toString();
            userInfo.userId = UUIDManager.Companion.getInstance().getUuid();
            Unicorn.setUserInfo(userInfo, new KefuCallback(activity, consultSource));
            return;
        }
        //需要请求用户信息
        UserRequests.requestUserInfo(userInfo -> {
            ConsultSource source1 = new ConsultSource("", "联系客服", "");
            YSFUserInfo info = new YSFUserInfo();
            info.userId = AppUtil.getUserId();
            info.authToken = "auth-token-from-user-server";
            try {
                // If the data is not a JSON array, setUserInfo is not called and the error is
                // reported.
                JSONArray array = new JSONArray(userInfo);
                JSONObject codeInfo = buildSourceJson("0", source, "页面来源");
                array.put(codeInfo);
                appendSourceItem(array);
                info.data = array.toString();
                Unicorn.setUserInfo(info, new KefuCallback(activity, source1));
            } catch (JSONException e) {
                e.printStackTrace();
                ErrorReporter.INSTANCE.report(e);
            }
        });
    }

    public static void openKefuFromContext(Context fragContext, String source) {
        KefuHelper.openKefu(fragContext, source);

    }
}
