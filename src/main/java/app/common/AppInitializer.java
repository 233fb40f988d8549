/*
 * Starts the app's third-party setup from an Application. init logs which branch it takes and may
 * call initSdk. initSdk runs only in the main process: it initializes AppUtil first, because the
 * app id it checks comes from AppUtil. Only when that id is non-empty does it build and pass an
 * object to f.c.a.a.o and then call initUuid. initUuid forwards the device uuid only when
 * isInitData is true.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.manager.UUIDManager;

import app.util.AppUtil;
import app.util.Logger;

/**
 * App初始化相关的操作
 */
public class AppInitializer {

    /**
     * App初始化相关的操作
     * @param activity app
     */
    @SuppressLint("LogNotTimber")
    public static void init(final Application activity, boolean isInitData) {

        //头条初始化
        String packageName = activity.getPackageName();
        if (!TextUtils.isEmpty("")) {
            Logger.error("头条SDK", "初始化头条sdk,包名：" + packageName);
            initSdk(activity, isInitData);
        } else {
            Logger.info("TAG", "其他包啥都不干");
        }

    }

    @SuppressLint("WrongConstant")
    public static void initSdk(Application activity, boolean isInitData) {
        // Other processes of the app return here, so they skip both AppUtil and the registration
        // below.
        if (!BTApp.isMainProcess(activity)) {
            return;
        }

        AppUtil.init(activity);

        String appId = AppUtil.getAppId();
        // An empty or null app id skips the whole registration, including the uuid step.
        if (!TextUtils.isEmpty(appId)) {
            f.c.a.k_2 config = new f.c.a.k_2("", "yy");
            config.W(0);
            config.U(true);

            f.c.a.a.o(activity, config);
            initUuid(isInitData);
        }
    }

    /**
     * Public and callable on its own; with isInitData false it does nothing, so the uuid is never
     * forwarded.
     */
    public static void initUuid(boolean isInitData) {
        if (isInitData) {
            f.c.a.a.y(UUIDManager.Companion.getInstance().getUuid());
        }
    }

}
