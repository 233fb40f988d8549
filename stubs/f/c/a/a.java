// Stand-in for the ByteDance (Volcengine) RangersAppLog SDK under the obfuscated name the app's code keeps
// (AppInitializer): o starts it with a configuration, y names the user. The SDK reports installs and events to
// ByteDance's servers; this stand-in sends nothing and only keeps the configuration and the user id in this process.
package f.c.a;

import android.content.Context;

public final class a {
    private static k_2 config;
    private static String userUniqueId;

    private a() {
    }

    public static synchronized void o(Context context, k_2 initConfig) {
        config = initConfig;
    }

    public static synchronized void y(String id) {
        userUniqueId = id;
    }
}
