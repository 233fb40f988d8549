package app.util;

import android.app.ActivityThread;
import android.content.Context;

/**
 * 应用级 Context 的取用点，供拿不到 Activity 的工具类与仓库类使用。
 */
public class AppContext {

    /**
     * The running Application, as the framework holds it for this process. Null only before the
     * Application has been created.
     */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
