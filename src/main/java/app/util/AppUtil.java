package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.manager.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import app.common.SpKeys;
import app.common.ZipUtils;
import cn.dalsalor.anjiukey.N;

/**
 * 应用工具类：登录状态、渠道与启动配置、设备标识、权限与网络
 *
 * The login state and the user come from UserManager. The channel is a JSON text kept under
 * SpKeys.channelInfoKey: the one the server hands out at the first start (SplashActivity) or,
 * until then, the one carried in the comment of the installed APK (a zip). The launch config
 * (gameId, jumpType, appId) is the JSON of that APK comment.
 */
public class AppUtil {

    /** The phone-login screen, started by name. */
    public static final String LOGIN_ACTIVITY = "com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity";

    /** Signing key of the security SDK; the same placeholder JsApi.jm uses. */
    private static final String SECURITY_KEY = "YOUR_SIGN_KEY";

    private static Context appContext;

    private static JSONObject launchConfig;

    private static boolean launchConfigRead;

    private static String apkComment;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext != null ? appContext : AppContext.getContext();
    }

    private static Context orApp(Context context) {
        return context != null ? context : getAppContext();
    }

    // ---- login ----

    public static boolean isLogin() {
        return UserManager.INSTANCE.isLogin();
    }

    public static boolean isLogin(Context context) {
        return isLogin();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static boolean isLoggedIn(Context context) {
        return isLogin();
    }

    /**
     * True when logged in. Otherwise the phone-login screen opens and false comes back, so the
     * caller stops what needed the login.
     */
    public static boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        startLogin(context);
        return false;
    }

    /** Opens the phone-login screen. */
    public static void startLogin(Context context) {
        Context ctx = orApp(context);
        Intent intent = new Intent().setClassName(ctx, LOGIN_ACTIVITY);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static boolean checkLoginStatus(Context context) {
        return checkLogin(context);
    }

    /** The logged-in user, null when logged out. */
    public static UserData getUserData() {
        return UserManager.INSTANCE.getUserData();
    }

    public static UserData getUserInfo() {
        return getUserData();
    }

    /** The user's id, "" when logged out. */
    public static String getUserId() {
        UserData data = getUserData();
        return data == null || data.getId() == null ? "" : data.getId();
    }

    public static LoginData getLoginData() {
        return UserManager.INSTANCE.getLoginData();
    }

    /** The login token, "" without a login. */
    public static String getToken() {
        return UserManager.INSTANCE.getToken();
    }

    public static void saveLoginData(Context context, LoginData data) {
        UserManager.INSTANCE.saveLoginData(data);
    }

    public static void saveUserData(UserData data) {
        UserManager.INSTANCE.saveUser(data);
    }

    public static void saveUserData(Context context, UserData data) {
        saveUserData(data);
    }

    public static void clearUserData(Context context) {
        UserManager.INSTANCE.clear();
    }

    public static void logout(Context context) {
        UserManager.INSTANCE.logout();
    }

    /** Takes up the login and the user as they are stored now. */
    public static void refreshSession() {
        UserManager.INSTANCE.reload();
    }

    public static boolean isRealNameAuthed() {
        UserData data = getUserData();
        return data != null && data.isAuth();
    }

    public static boolean isRealNameVerified() {
        return isRealNameAuthed();
    }

    /** The user data carries no age, only the real-name state: a verified identity counts as adult. */
    public static boolean isAdult() {
        return isRealNameAuthed();
    }

    public static boolean hasBoundPhone() {
        UserData data = getUserData();
        return data != null && !StringUtils.isEmpty(data.getMobile());
    }

    public static boolean isBindPhone() {
        return hasBoundPhone();
    }

    /** The platform-coin balance as shown ("12.5"), "0" when logged out. */
    public static String getUserCoins() {
        UserData data = getUserData();
        return data == null ? "0" : data.getTtbAmountS();
    }

    /** The type of the user's last money card (1 week, 2 month), 0 without one. */
    public static int getCardType() {
        UserData data = getUserData();
        if (data == null || data.getInvestCardUserStatus() == null) {
            return 0;
        }
        return data.getInvestCardUserStatus().getLastCardType();
    }

    // ---- channel and launch config ----

    /** The stored channel JSON text, "" when there is none. */
    public static String getChannle4SP() {
        String channel = SpUtil.getString(SpKeys.channelInfoKey, "");
        return channel == null ? "" : channel;
    }

    /**
     * The stored channel; without one, the APK comment is stored as the channel. "" when neither
     * exists.
     */
    public static String saveChannel2SP(Context context) {
        String channel = getChannle4SP();
        if (!StringUtils.isEmpty(channel)) {
            return channel;
        }
        String comment = apkComment(orApp(context));
        if (!StringUtils.isEmpty(comment)) {
            SpUtil.putString(SpKeys.channelInfoKey, comment);
            return comment;
        }
        return "";
    }

    /** The channel as JSON; empty when there is none or it is not a JSON object. */
    public static JSONObject getChannelInfo() {
        JSONObject json = parse(saveChannel2SP(getAppContext()));
        return json != null ? json : new JSONObject();
    }

    /** The "channel" entry of the channel info (the package family code), "" without one. */
    public static String getBagFamilyCode() {
        return getChannelInfo().optString("channel", "");
    }

    public static String getSpreadChannel() {
        return getBagFamilyCode();
    }

    public static String getChannelId(Context context) {
        return getBagFamilyCode();
    }

    /** The whole channel info as a JSON text, for web pages. */
    public static String getExpandJson() {
        return getChannelInfo().toString();
    }

    /** The JSON of the APK comment, read once; null when the comment is empty or not JSON. */
    public static synchronized JSONObject getLaunchConfig() {
        if (!launchConfigRead) {
            launchConfig = parse(apkComment(getAppContext()));
            launchConfigRead = true;
        }
        return launchConfig;
    }

    /** The "appId" of the launch config, "" without one. */
    public static String getAppId() {
        JSONObject config = getLaunchConfig();
        return config == null ? "" : config.optString("appId", "");
    }

    /** The comment of the installed APK, read once; "" without one. */
    private static synchronized String apkComment(Context context) {
        if (apkComment == null) {
            String path = ZipUtils.getApkPath(context);
            String comment = path == null || !new File(path).isFile() ? null : ZipUtils.getZipComment(path);
            apkComment = comment == null ? "" : comment.trim();
        }
        return apkComment;
    }

    private static JSONObject parse(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    // ---- security and device ----

    public static void initSecurity(Context context) {
        N.getInstance().init(SECURITY_KEY);
    }

    /** The IMEI with the phone-state permission, otherwise (or where the system refuses it) "". */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        Context ctx = orApp(context);
        if (!hasPhoneStatePermission(ctx)) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(orApp(context).getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI when it can be read, else the Android id. */
    public static String getDeviceId(Context context) {
        String imei = getImei(context);
        return !StringUtils.isEmpty(imei) ? imei : getAndroidId(context);
    }

    /** The Wi-Fi MAC address the system reports, "" when it reports none. */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            WifiManager manager = (WifiManager) orApp(context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    // ---- installed apps ----

    private static boolean isInstalled(Context context, String packageName) {
        try {
            orApp(context).getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWxInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isWeixinInstalled(Context context) {
        return isWxInstalled(context);
    }

    public static boolean isWeChatInstalled(Context context) {
        return isWxInstalled(context);
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    // ---- activity, keyboard ----

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True while the soft keyboard covers more than a quarter of the window. */
    public static boolean isKeyboardShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        return height > 0 && height - visible.bottom > height / 4;
    }

    // ---- permissions ----

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(orApp(context), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions PermissionHelper asks for: storage (read and write) and network state. */
    private static final String[] DOWNLOAD_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE
    };

    public static boolean hasPermission(Activity activity) {
        for (String permission : DOWNLOAD_PERMISSIONS) {
            if (!granted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPermissionDenied(Activity activity) {
        return !hasPermission(activity);
    }

    /** With the storage permission held, the download folder is made. */
    public static void onPermissionGranted(Activity activity) {
        File dir = new File(SpKeys.downloadDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean hasStoragePermission(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasPhonePermission(Context context) {
        return hasPhoneStatePermission(context);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasNetworkPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    // ---- network ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) orApp(context).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkReady(Context context) {
        return isNetworkConnected(context);
    }
}
