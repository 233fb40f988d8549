package app.lib.main.util;

import android.app.Activity;
import android.app.Application;

import app.util.AppUtil;

/**
 * Makes sure the app-level utilities know the application, also when a screen is recreated in a
 * new process without the splash having run.
 */
public class AppInitUtils {

    public static void init(Activity activity, Application application) {
        if (application != null) {
            AppUtil.init(application);
        }
    }
}
