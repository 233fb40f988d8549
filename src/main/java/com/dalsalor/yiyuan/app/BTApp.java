package com.dalsalor.yiyuan.app;

import com.dalsalor.yiyuan.manager.NimManager;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.tencent.bugly.crashreport.CrashReport;

import app.api.ApiClient;
import app.api.AppApi;

/**
 * The Application: holds the app-wide state the screens read (device ids, version, init and network flags) and the
 * one AppApi client, and starts what must run in every process before any screen.
 */
public class BTApp extends Application {

    /** Bugly app id; the crash-report stand-in keeps reports local. */
    private static final String BUGLY_APP_ID = "game-box";

    private static BTApp instance;

    public static String imei = "";
    public static String uuid = "";
    public static String version = "";
    public static int versionCode;
    /** Set by the splash screen once user/init succeeded; MainActivity asks again when it did not. */
    public static boolean isInitSucc;
    /** Kept by MainActivity's network monitor. */
    public static boolean isConnect = true;

    private AppApi httpServer;
    private boolean startBySdk;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        NimManager.Companion.getINSTANCE().initSdk(this);
    }

    public static BTApp getInstances() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public synchronized AppApi getHttpServer() {
        if (httpServer == null) {
            httpServer = ApiClient.INSTANCE.createServer();
        }
        return httpServer;
    }

    public static boolean isIsInitSucc() {
        return isInitSucc;
    }

    public boolean isStartBySdk() {
        return startBySdk;
    }

    public void setStartBySdk(boolean startBySdk) {
        this.startBySdk = startBySdk;
    }

    public void initBugConfig() {
        CrashReport.initCrashReport(this, BUGLY_APP_ID, false);
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == Process.myPid()) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        return true;
    }

    public static String getUa() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
