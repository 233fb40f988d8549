package app.modules.main.core;

import android.app.Application;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.manager.ActivityLifecycleManager;

import app.util.AppUtil;

/**
 * Starts the app-wide services that may only run once the user has agreed to the privacy terms;
 * the splash calls start after the consent, before the init request.
 */
public class AppCore {

    private static final AppCore INSTANCE = new AppCore();

    public static AppCore getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the app-level utilities the application and starts following the activities (app in
     * the foreground, main screen resumed). A second call changes nothing.
     */
    public void start() {
        Application application = BTApp.getInstances();
        AppUtil.init(application);
        ActivityLifecycleManager.getSharedInstance().init(application);
    }
}
