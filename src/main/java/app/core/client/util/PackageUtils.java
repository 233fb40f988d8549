package app.core.client.util;

import app.util.AppContext;

/**
 * 应用包信息
 */
public class PackageUtils {

    /** This app's package name. */
    public static String getPackageName() {
        return AppContext.getContext().getPackageName();
    }
}
