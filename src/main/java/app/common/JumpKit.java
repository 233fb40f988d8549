/*
 * Routes deep links and in-app link codes to screens and records tracking events for them.
 * handleIntent reads an intent URI and switches on its path. For the "/sdkMessage" path it passes
 * the query string to handleLinkWithSource, which parses links of the form "type=N&..." through
 * parseGameId. jumpWithData dispatches numeric link types, with jump2 and jumpWithNotice as thin
 * wrappers.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.GroupGamesActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.message.activity.MessageActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.web.WikiWebActivity;
import com.dalsalor.yiyuan.manager.NimManager;

import app.kefu.KefuHelper;
import app.util.AppContext;
import app.util.AppUtil;
import app.util.Logger;
import app.util.NumberParser;
import app.util.StringUtils;
import app.util.web.UrlHelper;

import org.simple.eventbus.EventBus;

public class JumpKit {

    /**
     * Each missing piece (activity, intent, URI or path) ends the method silently, and an unknown
     * path does nothing.
     */
    public static void handleIntent(Activity activity, Intent intent) {
        if (activity == null) {
            return;
        }

        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (null == data) {
            return;
        }
        String path = data.getPath();
        if (null == path) {
            return;
        }
        // Read once for all cases and used only as a tracking argument, so it may be null.
        String platformId = data.getQueryParameter("sdkgameid");
        switch (path) {
            case "/gameinfo": {
                String id = data.getQueryParameter("gameId");
                if (null == id) {
                    return;
                }
                // A non-numeric id returns before tracking, so a wakeup is recorded only when the
                // game page was actually opened.
                if (!TextUtils.isEmpty(id)) {
                    try {
                        GameInfoActivity.jump(activity, Integer.parseInt(id));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    EventTracker.trackSdkWakeup("", id, "2", "", "");
                }
            }
            break;
            case "/gametopic": {
                String id = data.getQueryParameter("id");
                if (null == id) {
                    return;
                }
                if (!TextUtils.isEmpty(id)) {
                    GameTopicActivity.Companion.start(activity, id);
                    EventTracker.trackSdkWakeup("", platformId, "1", id, "");
                }
            }
            break;
            case "/web": {
                String urlData = data.toString();
                String url = urlData.substring(urlData.indexOf("=") + 1);
                // Only URLs that UrlHelper accepts as the app's own are opened; anything else is
                // ignored without tracking.
                if (UrlHelper.INSTANCE.isAppUrl(url)) {
                    WebActivity.jump(activity, url);
                    EventTracker.trackSdkWakeup("", platformId, "3", "", url);
                }
                break;
            }
            case "/saveMoney":
                MyFragment.Companion.openMoneyCardIfEligible(activity);
                EventTracker.trackSdkWakeup("", platformId, "7", "", "");
                break;
            case "/mission":
                //唤起SDK的事件统计
                EventTracker.trackSdkWakeup(data.getQueryParameter("game_name"), data.getQueryParameter("game_id"),
                        data.getQueryParameter("pageskip_type"), data.getQueryParameter("page_id"),
                        data.getQueryParameter("page_link"));
                // Unlike the other paths, the tracking above takes all five values from the link's
                // own query parameters rather than platformId.
                WebActivity.jump(activity, "https://app.example/mission/center");
                break;
            case "/smallAccount":
                XiaoHaoActivity.Companion.start(activity);
                EventTracker.trackSdkWakeup("", platformId, "9", "", "");
                break;
            case "/welfareCenter":
                // Posts the value 2 under the "home_bottom_tap_item" tag, so only subscribers
                // registered for that tag react.
                EventBus.getDefault().post(2, "home_bottom_tap_item");
                break;
            case "/sdkMessage":
                String urlrData = data.toString();
                if (urlrData.contains("?")) {
                    String str = urlrData.substring(urlrData.indexOf("?") + 1);
                    // The part after the first "?" must itself be a "type=N&..." link. fromOutside
                    // is true, so web targets are limited to app URLs, and isStatistics is false,
                    // so no topic-click event is sent.
                    handleLinkWithSource(platformId, str, activity, false, true);
                }
                break;
            case "/messageCenter":
                MessageActivity.Companion.start(activity);
                break;
        }
    }

    /**
     * A url ending exactly in "popup=0" opens the full web page; anything else opens the dialog. A
     * null url throws.
     */
    public static void openPopup(Activity activity, String url, PopBean data) {
        if (url.endsWith("popup=0")) {
            WebActivity.jump(activity, url, data);
        } else {
            NewFishDialog.showDialog(activity, url, data);
        }
    }

    /**
     * Returns the integer between the first "=" and the first "&" rather than a game id as such.
     * For example, "type=3&gameid=42" gives 3. No "&", an "&" before the "=", or a non-number all
     * throw inside the try and give -1.
     */
    public static int parseGameId(String url) {
        int gameId = -1;
        try {
            url = url.substring(url.indexOf("=") + 1, url.indexOf("&"));
            gameId = Integer.parseInt(url);
        } catch (Exception e) {
        }
        return gameId;
    }

    public static void jump2(Context activity, int linkType, String jumpurl, int subjectType) {
        // Same as jumpWithData without growing data, so game pages get null for it.
        jumpWithData(activity, linkType, jumpurl, subjectType, null);
    }

    public static void jumpWithData(Context activity, int linkType, String jumpurl, int subjectType, GrowingData data) {
        // subjectType is only logged here and does not affect where the jump goes.
        Logger.info("JumpKit", "jump()" + "linkType = [" + linkType + "], jumpurl = [" + jumpurl + "], subjectType = [" + subjectType + "]");
        if (linkType == 1) {
            GameTopicActivity.Companion.start(activity, jumpurl);
        } else if (linkType == 2) {
            // A non-numeric jumpurl throws NumberFormatException to the caller, since nothing
            // catches it here.
            GameInfoActivity.jump(activity, Integer.parseInt(jumpurl), data);
        } else if (linkType == 3) {
            WebActivity.jump(activity, jumpurl);
        } else if (linkType == 4) {
            // Types 4, 5 and 6 all post the type itself under "home_to_new_class", leaving the
            // subscriber to tell them apart.
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 5) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 6) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 8) {
            // Types 8, 9 and the 0 case in jumpWithNotice cast the context, so they need an
            // Activity or throw ClassCastException.
            MyFragment.Companion.openMoneyCardIfEligible((Activity) activity);
        } else if (linkType == 9) {
            XiaoHaoActivity.Companion.start((Activity) activity);
        } else if (linkType == 10) {
            KefuHelper.openKefu(activity, "首页--快捷栏");
        } else if (linkType == 11) {
            WebActivity.jump(activity, "https://app.example/game/community/post/detail/" + jumpurl);
        } else if (linkType == 12) {
            // Unlike type 2, this parses through NumberParser.
            GroupGamesActivity.Companion.jump(activity, NumberParser.INSTANCE.parseInt(jumpurl));
        } else if (linkType == 16) {
            // Reads the wiki post data from NimManager four times for the event, then opens the
            // wiki home page at AppContext's current url. Types with no branch, such as 7 or 13 to
            // 15, do nothing.
            EventTracker.trackGroupBaikeClick(NimManager.Companion.getINSTANCE().getWikiPostData().getGroupId(),
                    NimManager.Companion.getINSTANCE().getWikiPostData().getGroupName(),
                    NimManager.Companion.getINSTANCE().getWikiPostData().getGameId(),
                    NimManager.Companion.getINSTANCE().getWikiPostData().getGameName());
            WikiWebActivity.jump(activity, false, AppContext.getCurrentUrl(),WikiWebActivity.homePage,"");
        }
    }

    public static void jumpWithNotice(Context activity, int linkType, String jumpurl, int subjectType) {
        // Only type 0 is handled here; every other type goes through jump2 unchanged.
        if (linkType == 0) {
            NimNoticeActivity.Companion.start((Activity) activity);
        } else {
            jump2(activity, linkType, jumpurl, subjectType);
        }
    }

    /**
     * 处理自定义连接
     */
    public static boolean handleLink(String gotoUrl, Activity activity, boolean isStatistics) {

        // An empty platformId means no wakeup events are sent, and fromOutside false lets any web
        // URL open.
        return handleLinkWithSource("", gotoUrl, activity, isStatistics, false);
    }

    /**
     * Returns true when a known link type was dispatched and false for empty, unparsable, unknown
     * or failing links. gotoUrl must not be null, because it is first used outside the try.
     */
    public static boolean handleLinkWithSource(String platformId, String gotoUrl, Activity activity, boolean isStatistics, boolean fromOutside) {

        //截掉URL中sdkfrom及其后面的部分
        if (gotoUrl.contains("sdkfrom")) {
            gotoUrl = gotoUrl.substring(0, gotoUrl.indexOf("sdkfrom"));
            if (gotoUrl.endsWith("&")) {
                gotoUrl = gotoUrl.substring(0, gotoUrl.length() - 1);
            }
        }

        if (TextUtils.isEmpty(gotoUrl)) {
            return false;
        }

        // Despite the variable name, this is the link type: the number after the first "=".
        int type = parseGameId(gotoUrl);

        if (type == -1) {
            return false;
        }

        // Everything after the first "&". For example, "type=3&gameid=5&gametab=2" leaves
        // "gameid=5&gametab=2".
        String h = gotoUrl.substring(gotoUrl.indexOf("&") + 1);
        try {
            switch (type) {
                case 2:
                    //话题
                    h = h.replace("link_id=", "");
                    GameTopicActivity.Companion.start(activity, h);
                    if (!StringUtils.isEmpty(platformId)) {
                        EventTracker.trackSdkWakeup("", platformId, "1", h, "");
                    }
                    if (isStatistics) {
                        EventTracker.trackTopicTextClick("1", h, "");
                    }
                    break;
                case 3:
                    //游戏
                    if (h.contains("&")) {
                        // With two parameters, the game opens on a tab: "gameid=5&gametab=2" gives
                        // game 5, tab 2. A bad number is caught below and returns false.
                        String gameid = h.substring(0, h.indexOf("&"));
                        String gametab = h.substring(h.indexOf("&") + 1);
                        GameInfoActivity.jump_push(activity, Integer.parseInt(gameid.replace("gameid=", "")), Integer.parseInt(gametab.replace("gametab=", "")));
                        if (!StringUtils.isEmpty(platformId)) {
                            EventTracker.trackSdkWakeup("", platformId, "2", "", "");
                        }
                        if (isStatistics) {
                            EventTracker.trackTopicTextClick("2", "", "");
                        }
                        break;
                    }
                    h = h.replace("gameid=", "");
                    GameInfoActivity.jump(activity, Integer.parseInt(h));
                    if (!StringUtils.isEmpty(platformId)) {
                        EventTracker.trackSdkWakeup("", platformId, "2", "", "");
                    }
                    if (isStatistics) {
                        EventTracker.trackTopicTextClick("2", "", "");
                    }
                    break;
                case 1:
                    //h5
                    h = h.replace("url=", "");
                    //外部唤起只打开应用自己域名的网页
                    if (fromOutside && !UrlHelper.INSTANCE.isAppUrl(h)) {
                        return false;
                    }
                    WebActivity.jump(activity, h);
                    if (!StringUtils.isEmpty(platformId)) {
                        EventTracker.trackSdkWakeup("", platformId, "3", "", h);
                    }
                    if (isStatistics) {
                        EventTracker.trackTopicTextClick("3", "", h);
                    }
                    break;
                case 4: {
                    // When the user is not logged in this breaks out and still returns true, even
                    // though nothing was opened.
                    if (!AppUtil.checkLogin(activity)) {
                        break;
                    }
                    if (h.contains("gameid")) {
                        h = h.replace("gameid=", "");
                        // The third argument is false for a game id and true for a room id. The
                        // activity must be an AppCompatActivity, or the cast fails and false is
                        // returned. If neither key is present, nothing happens and true is
                        // returned.
                        NimManager.Companion.getINSTANCE().checkRoomAndEnter(h, (AppCompatActivity) activity, false);
                        if (!StringUtils.isEmpty(platformId)) {
                            EventTracker.trackSdkWakeup("", platformId, "8", h, "game");
                        }
                        if (isStatistics) {
                            EventTracker.trackTopicTextClick("8", h, "game");
                        }
                    } else if (h.contains("roomid")) {
                        h = h.replace("roomid=", "");
                        NimManager.Companion.getINSTANCE().checkRoomAndEnter(h, (AppCompatActivity) activity, true);
                        if (!StringUtils.isEmpty(platformId)) {
                            EventTracker.trackSdkWakeup("", platformId, "8", h, "room");
                        }
                        if (isStatistics) {
                            EventTracker.trackTopicTextClick("8", h, "room");
                        }
                    }
                }
                break;
                default:
                    return false;
            }
        } catch (Exception e) {

            return false;
        }

        return true;
    }
}
