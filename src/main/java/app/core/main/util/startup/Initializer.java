package app.core.main.util.startup;

import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.DemandManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;

/**
 * Starts the app-wide singletons the main screen relies on. Each does its work on first access:
 * the channel is read (and kept) from the preferences or the APK comment, the switch config
 * (DemandManager) is requested, so its answer is there when the category tab reads it, and the
 * device ids are looked up.
 */
public class Initializer {

    public static void init() {
        ChannelManager.Companion.getSharedInstance();
        DemandManager.Companion.getSharedInstance();
        GlobalDataManager.getInstance();
    }
}
