package app.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

/**
 * 应用级 Context 的取用点，供拿不到 Activity 的工具类与仓库类使用。
 */
public class AppContext {

    /** The app's main screen, which holds the home, category and rank tabs. */
    private static final String MAIN_ACTIVITY = "com.dalsalor.yiyuan.main.home.activity.MainActivity";

    /** Preference key of the game whose players' group the user last tried to enter. */
    private static final String ENTERED_GAME_KEY = "last_entered_game_id";

    /**
     * The running Application, as the framework holds it for this process. Null only before the
     * Application has been created.
     */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    /**
     * Brings the main screen back to the front, closing the pages above it, so that a jump to one
     * of its tabs (posted right after) is seen by the user.
     */
    public static void prepareJump() {
        Context context = getContext();
        Intent intent = new Intent();
        intent.setClassName(context, MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** Records the game whose players' group the user is entering. */
    public static void recordGameEnter(String gameId) {
        SpUtil.putString(getContext(), ENTERED_GAME_KEY, gameId);
    }

    /** Where the game wiki (百科) pages are served, on the app's H5 host. */
    private static final String WIKI_HOME_URL = "https://app.example/wiki/";

    /** The wiki's home page. */
    public static String getWikiHomeUrl() {
        return WIKI_HOME_URL;
    }

    /** The wiki home of one game; the wiki page reads the game from its anjiugameId parameter. */
    public static String getWikiUrl(int gameId) {
        return WIKI_HOME_URL + "?anjiugameId=" + gameId;
    }

    /** Records the game whose wiki home is open; its group is the one entered from there. */
    public static void saveGameId(String gameId) {
        recordGameEnter(gameId);
    }

    /** The wiki home of the game last recorded, or the wiki's home page when there is none. */
    public static String getCurrentUrl() {
        String gameId = SpUtil.getString(getContext(), ENTERED_GAME_KEY, "");
        if (gameId == null || gameId.isEmpty()) {
            return WIKI_HOME_URL;
        }
        return WIKI_HOME_URL + "?anjiugameId=" + gameId;
    }
}
