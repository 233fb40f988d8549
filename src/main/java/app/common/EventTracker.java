/*
 * Builds analytics events for the GrowingIO SDK and mirrors each one to the debug log. Almost
 * every public method creates a new JSONObject and fills fixed property keys inside a try block
 * that swallows or only prints failures. It then hands the object to track2, which sends the event
 * key with those properties and logs the key, a readable label and the JSON; events without
 * properties go through trackSimple instead. Shared helpers (buildGameEventObject,
 * buildContentCardObject, putImInfo, addSourceType, addPullUpEvent, addAccessAppName) put common
 * key groups into a caller's object. The set*Variable methods attach page, visitor or user-level
 * properties instead of firing an event. The class has no fields, so nothing carries over between
 * calls; beyond the arguments it reads only app-wide getters such as login state, channel, the
 * init model and stored preferences.
 */
package app.common;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.download.report.ReportException;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.bugly.crashreport.CrashReport;

import app.util.DeviceUtils;
import app.promo.InitModelHolder;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GrowingIO tracking helpers; every event is also written to the debug log.
 */
public class EventTracker {

    /**
     * Each call builds its own object, and the empty catch means a failed put never stops the
     * event: track2 still runs with whatever keys were put before the failure.
     */
    public static void trackCommentRuleClick(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // gameID is a String here, unlike the int IDs in many other events; with Android's
            // org.json a null value passed to put removes the key, so a null ID means the event
            // goes out without game_ID.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        // Only the first argument and the properties reach GrowingIO; the third argument is a
        // readable label that appears only in the debug log line written by track2.
        track2("detailspage_commentrule_button_click_count", properties, "游戏详情页-看评价页-评分规则-点击数");

    }

    public static void trackNewGameCardClick(String cardID, String cardName, int gameID, String gameName, int pageskipType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("card_ID", cardID);
            properties.put("card_name", cardName);
            properties.put("game_name", gameName);
            // cardID is a String but gameID is an int, so a null card ID can drop card_ID while
            // game_ID is always present, even as 0.
            properties.put("game_ID", gameID);
            // pageskip_type is passed through unchanged, without the switch that
            // trackSlideCardClick and the other card events use to pick destination keys from the
            // same value.
            properties.put("pageskip_type", pageskipType);
        } catch (Exception e) {
        }
        track2("home_cardlist_newgame_card_click_count", properties, "首页-卡片列表区-新游卡片-点击数");

    }

    public static void trackGroupMemberClick(String pagegroupID, String pagegroupName) {
        JSONObject properties = new JSONObject();
        try {
            // Uses the page_group_ID and page_group_name pair that the other group-detail events
            // in this class also send, so those events share their group fields.
            properties.put("page_group_ID", pagegroupID);
            properties.put("page_group_name", pagegroupName);
        } catch (Exception e) {
        }
        track2("imdetails_onlinemember_member_click_count", properties, "群聊详情-在线成员-群成员-点击数");

    }

    public static void trackRechargeCountClick(int rechargeCount) {
        JSONObject properties = new JSONObject();
        try {
            // rechargeCount is sent as given, with no range check, so zero or negative counts go
            // out unchanged; trackRechargePayClick sends the same key together with a pay type.
            properties.put("recharge_count", rechargeCount);
        } catch (Exception e) {
        }
        track2("moneyrecharge_recharge_count_button_click_count", properties, "平台币充值-充值数量-点击数");

    }

    public static void trackNewTaskReceiveClick(int receiveClickType, long money) {
        JSONObject properties = new JSONObject();
        try {
            // money is a long and is put before the click type; the order of puts has no effect on
            // the resulting object.
            properties.put("money", money);
            properties.put("receive_click_type", receiveClickType);
        } catch (Exception e) {
        }
        track2("newtask_receivewindow_click", properties, "新人任务-领取弹窗-点击量");

    }

    public static void trackReservationBrowse(String gameName, int gameID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        // The event key is a case-sensitive literal starting with a capital letter, like the other
        // Reservation_ keys in this class; changing its case sends a different event.
        track2("Reservation_click_count", properties, "预约游戏详情页-浏览量");

    }

    public static void trackCommentSortClick(String gameID, String gameName, String commentSort) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // commentSort is plain text supplied by the caller; a null sort removes the key
            // instead of sending an empty value.
            properties.put("comment_sort", commentSort);
        } catch (Exception e) {
        }
        track2("detailspage_commentsort_button_click_count", properties, "游戏详情页-看评价页-排序-点击数");


    }

    public static void trackSlideCardClick(int cardID, String cardName, String pageID, String page_link, int pageskipType, String gameID) {
        JSONObject properties = new JSONObject();
        try {
            // pageskip_type is written first, then the switch decides which destination keys go
            // with it.
            properties.put("pageskip_type", pageskipType);
            // Case 1 puts page_link under both page_ID and page_link, case 2 puts only game_ID,
            // case 3 puts pageID and page_link, and other values add nothing. For example, type 2
            // with gameID "88" sends pageskip_type 2, game_ID "88", card_ID and card_name.
            switch (pageskipType) {
                case 1:
                    properties.put("page_ID", page_link);
                    properties.put("page_link", page_link);
                    break;
                case 2:
                    properties.put("game_ID", gameID);
                    break;
                case 3:
                    properties.put("page_ID", pageID);
                    properties.put("page_link", page_link);
                    break;
            }
            // The card fields come after the switch, so they go out for every skip type, including
            // values the switch does not handle.
            properties.put("card_ID", cardID);
            properties.put("card_name", cardName);
        } catch (Exception e) {
        }
        track2("home_cardlist_slide_card_click_count", properties, "首页-卡片列表区-活动类卡片（滑动）-点击数");

    }

    public static void trackGroupMemberBrowse(String imid, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imid);
        } catch (Exception e) {
            // Unlike most siblings, a failure here is printed to standard error, but execution
            // still continues to track2 and the event is sent.
            e.printStackTrace();
        }
        track2("imdetails_pageview_count", properties, "群聊详情-群成员列表-浏览量");
    }

    public static void trackHotClassifyClick(int classifID, String classifyName, int searchHotClassify) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("classify_ID", classifID);
            properties.put("classify_name", classifyName);
            // The third int is sent under search_hotclassify exactly as given; the method does not
            // check its range.
            properties.put("search_hotclassify", searchHotClassify);
        } catch (Exception e) {
        }
        track2("search_hotclassify_click_count", properties, "搜索-搜索页-热门游戏分类-点击数");
    }

    public static void trackReceiveWindowView(long money) {
        JSONObject properties = new JSONObject();
        try {
            // Carries only money; the click and send-window events for the same feature add a
            // click type next to it.
            properties.put("money", money);
        } catch (Exception e) {
        }
        track2("newtask_receivewindow_view", properties, "新人任务-领取弹窗-浏览量");
    }

    public static void trackGuestIdResult(boolean result) {
        JSONObject properties = new JSONObject();
        try {
            // The boolean becomes one of two fixed text values rather than a number, so this key
            // holds strings.
            properties.put("getGuestid_result", result ? "成功" : "失败");
        } catch (Exception e) {
        }
        // The event key literal must stay exactly as written, spelling included; any change makes
        // this a different event in the analytics data.
        track2("satrt_page_getGuestid_result", properties, "启动页-客户端请求服务端guestid结果");
    }

    public static void trackCommentUserClick(int commentID, int gameID, String gameName, String userOpenID, String userNickName, boolean isAuthenticate, boolean frameDressStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("comment_ID", commentID);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("user_openID", userOpenID);
            properties.put("user_nickname", userNickName);
            // true maps to 1 and false to 2, never 0; frame_dress_status on the next line follows
            // the same 1/2 rule.
            properties.put("authenticate_status", isAuthenticate ? 1 : 2);
            properties.put("frame_dress_status", frameDressStatus ? 1 : 2);
        } catch (Exception e) {
        }
        track2("detailspage_commentsort_comment_user_click_count", properties, "游戏详情页-评价列表-用户信息-点击量");

    }

    public static void trackTopicCardExposure(String cardName, int cardID, String topicID, String topicName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("card_name", cardName);
            // cardID is an int and topicID a String, so only the topic fields can be dropped when
            // the caller passes null.
            properties.put("card_ID", cardID);
            properties.put("topic_ID", topicID);
            properties.put("topic_name", topicName);
        } catch (Exception e) {
        }
        track2("home_cardlist_topicpage_Exposure_count", properties, "首页-内容卡片-专题-曝光量");

    }

    public static void trackOnlineMemberLongPress(String pageGroupId, String pageGroupName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
        } catch (Exception e) {
        }
        // Same two group keys as trackGroupMemberClick; only the event key tells a long press
        // apart from a member click.
        track2("imdetails_pressonlinemember_click_count", properties, "群聊详情-在线成员长按-点击数");

    }

    public static void trackRelatedGameClick(int gameID, String gameName, int relategamePlace) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // The position value is sent as passed; this method does not decide whether counting
            // starts at 0 or 1.
            properties.put("detailspage_relategame_place", relategamePlace);
        } catch (Exception e) {
        }
        track2("detailspage_relategame_button_click_count", properties, "游戏详情页-相关游戏-点击数");
    }

    public static void trackSendWindowClick(int sendClickType) {
        JSONObject properties = new JSONObject();
        try {
            // The only property is the click type int, sent unchanged.
            properties.put("send_click_type", sendClickType);
        } catch (Exception e) {
        }
        track2("newtask_sendwindow_click", properties, "新人任务-发放弹窗-点击量");

    }

    public static void trackSdkWakeup(String gameName, String gameID, String pageSkipType, String pageID, String page_link) {
        // Every argument is a String, including pageSkipType, so this payload's pageskip_type is
        // text while the card events send it as an int.
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            properties.put("pageskip_type", pageSkipType);
            properties.put("page_ID", pageID);
            properties.put("page_link", page_link);
        } catch (Exception e) {
        }
        track2("sdk_wakeup_count", properties, "SDK唤醒APP");
    }

    public static void trackDeleteReplyClick(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // gameID is text here; trackWriteReplyClick and the other comment events send the same
            // key in the same String form.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        track2("detailspage_deletereply_button_click_count", properties, "游戏详情页-删评价回复-点击数");
    }

    public static void trackMiniGameBallClick(int gameId) {
        JSONObject properties = new JSONObject();
        try {
            // The only property is game_ID, sent as an int.
            properties.put("game_ID", gameId);
        } catch (Exception e) {
        }
        track2("home_minigam_flo_ball_click", properties, "首页-小游戏悬浮球-点击数");

    }

    public static void trackVisitorGroupEntranceClick(String pageGroupId, String pageGroupName, int groupentranceReceiveResult) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
            // The receive-result int is passed through; trackGameGroupEntranceClick uses the same
            // key for the game-detail entrance.
            properties.put("groupentrance_receive_result", groupentranceReceiveResult);
        } catch (Exception e) {
        }
        track2("imdetails_visitor_groupentrance_click_count", properties, "群聊详情-访客模式-进群-点击数");

    }

    public static void trackSplashClick(String startPageName, int startPageId, int pageSkipType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("startpage_name", startPageName);
            properties.put("startpage_ID", startPageId);
            // startPageId is an int and startPageName text; trackSplashStatusView sends the same
            // two keys plus an interface status.
            properties.put("pageskip_type", pageSkipType);
        } catch (Exception e) {
        }
        track2("startpage_click_count", properties, "闪屏页-点击数");

    }

    public static void trackSendWindowView(long money) {
        JSONObject properties = new JSONObject();
        try {
            // The send window and the receive window events both carry only money; they differ
            // just in event key.
            properties.put("money", money);
        } catch (Exception e) {
        }
        track2("newtask_sendwindow_view", properties, "新人任务-发放弹窗-浏览量");

    }

    public static void trackSearchHomeCardClick() {
        // Takes no properties, so it goes through trackSimple and the event reaches GrowingIO
        // without a JSON object.
        trackSimple("search_home_cardlist_click_count", "搜索-搜索页-跳转首页卡片区按钮-点击数");
    }

    /**
     * Builds the same seven keys as trackCommentUserClick and trackGameCommentUserClick; only the
     * event key differs, so the three payloads stay comparable only if their keys are changed
     * together.
     */
    public static void trackDetailCommentUserClick(int commentID, int gameID, String gameName, String userOpenID, String userNickName, boolean isAuthenticate, boolean frameDressStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("comment_ID", commentID);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("user_openID", userOpenID);
            properties.put("user_nickname", userNickName);
            // Both status flags use 1 for true and 2 for false.
            properties.put("authenticate_status", isAuthenticate ? 1 : 2);
            properties.put("frame_dress_status", frameDressStatus ? 1 : 2);
        } catch (Exception e) {
        }
        track2("detailspage_detail_comment_user_click_count", properties, "游戏详情页-详情-游戏评价-用户信息-点击量");

    }

    public static void trackHomeNewTaskClick(long money) {
        JSONObject properties = new JSONObject();
        try {
            // Only money is sent; trackHomeNewTaskView sends money together with the task type and
            // countdown.
            properties.put("money", money);
        } catch (Exception e) {
        }
        track2("home_newtask_click", properties, "首页-新人任务-点击量");

    }

    public static void trackVisitorPopupClick(String pageGroupId, String pageGroupName, int visitorPopupType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
            // visitor_popup_type is the caller's int, sent unchanged next to the group keys.
            properties.put("visitor_popup_type", visitorPopupType);
        } catch (Exception e) {
        }
        track2("imdetails_visitor_popup_click_count", properties, "群聊详情-访客模式-分群弹窗-点击数");

    }

    public static void trackSdkMiddlePageStatus(boolean login_status) {
        JSONObject properties = new JSONObject();
        try {
            // The boolean is sent as one of two fixed texts, not as a number.
            properties.put("middle_login_status", login_status ? "是" : "否");
        } catch (Exception e) {
        }
        track2("sdk_middle_status", properties, "SDK调起中间页状态");

    }

    public static void trackOnlineMessageClick(String pageGroupId, String pageGroupName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
        } catch (Exception e) {
        }
        // The event key Onlinemessage has no page prefix, unlike the imdetails_ events that send
        // the same group keys.
        track2("Onlinemessage", properties, "在线消息-点击数");

    }

    public static void trackLogoutClick() {
        // A property-free event, so it is sent through trackSimple.
        trackSimple("security_logout_click_count", "账号与安全-注销账号-点击数");

    }

    public static void trackEvaluateReplyClick(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
        } catch (Exception e) {
            // A failed put is printed, but the event is still sent afterwards.
            e.printStackTrace();
        }
        track2("detailspage_evaluate_reply_Button_click_count", properties, "游戏详情页-评价回复-按钮-点击数");

    }

    public static void trackHomeNewTaskView(int newtask_type, int count_down, long money) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("newtask_type", newtask_type);
            // count_down is passed through as an int; no unit conversion happens here.
            properties.put("count_down", count_down);
            properties.put("money", money);
        } catch (Exception e) {
        }
        track2("home_newtask_view", properties, "首页-新人任务-浏览量");

    }

    public static void trackImListDetailsClick(String imName, String imID, int newMessageType, int newMessageCount) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imID);
            properties.put("newmessage_type", newMessageType);
            // The message type and count are ints; trackMyGroupChatClick sends the same two keys
            // without the group identity.
            properties.put("newmessage_count", newMessageCount);
        } catch (Exception e) {
        }
        track2("imlist_imdetails_click_count", properties, "群聊列表-群聊详情入口-点击数");

    }

    public static void trackSplashAuthorizeStatus(boolean authorizeStatus) {
        JSONObject properties = new JSONObject();
        try {
            // The key is authorize_type and its value is one of two fixed texts chosen by the
            // boolean.
            properties.put("authorize_type", authorizeStatus ? "是" : "否");
        } catch (Exception e) {
        }
        track2("openpage_pageview_count", properties, "开屏页-授权状态");

    }

    public static void trackCheckVersionClick(boolean newVersion) {

        JSONObject properties = new JSONObject();
        try {
            // The version check result becomes one of two texts, so version_status holds strings.
            properties.put("version_status", newVersion ? "最新版本" : "非最新");
        } catch (Exception e) {
        }
        track2("personal_about_checkVersion_click_count", properties, "个人中心关于一元-检测版本更新-点击数");

    }

    public static void trackPermissionSettingClick() {
        // A property-free event sent through trackSimple.
        trackSimple("security_permissionSetting_click_count", "账号与安全-系统权限设置-点击数");

    }

    public static void trackGameGroupEntranceClick(int gameId, String gameName, int groupentranceReceiveResult, boolean downloadStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameId);
            properties.put("game_name", gameName);
            properties.put("groupentrance_receive_result", groupentranceReceiveResult);
            // downloadStatus maps true to 1 and false to 2 under is_download.
            properties.put("is_download", downloadStatus ? 1 : 2);

        } catch (Exception e) {
            // Failures are printed rather than silently dropped, and the event is still tracked.
            e.printStackTrace();
        }
        track2("detailspage_groupentrance_click_count", properties, "游戏详情-进群入口-点击数");

    }

    public static void ignoreGrowingFragment(Activity activity, Fragment fragment) {
        // This call sits outside any try block, so an exception from the SDK reaches the caller,
        // unlike the set*PageVariable methods, which swallow such errors.
        AbstractGrowingIO.getInstance().ignoreFragment(activity, fragment);
    }

    public static void trackGroupListView(int joingroupType, int groupCount) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("joingroup_type", joingroupType);
            // Both counts are ints sent unchanged; a zero group count is still reported.
            properties.put("group_count", groupCount);
        } catch (Exception e) {
        }
        track2("imlist_pageview_count", properties, "群聊列表-浏览数");
    }

    public static void trackUnopenedCardTypeClick(String cardType) {
        JSONObject properties = new JSONObject();
        try {
            // card_type is text here; trackCardListExposure puts an int under the same key name.
            properties.put("card_type", cardType);
        } catch (Exception e) {
        }
        track2("card_noopen_cardtype_click_count", properties, "省钱卡-未开通页-卡类型-点击数");
    }

    public static void trackBirthdayClick(int fillinStatus) {
        JSONObject properties = new JSONObject();
        try {
            // fill_in_status is the caller's int; trackSexClick uses the same key.
            properties.put("fill_in_status", fillinStatus);
        } catch (Exception e) {
        }
        track2("personal_account_birthday_click_count", properties, "个人中心-账号信息-生日-点击量");
    }

    public static void trackSearchResultHomeCardClick() {
        // A property-free event sent through trackSimple; its key literal must be kept exactly as
        // written.
        trackSimple("serech_result_home_cardlist_click_count", "搜索-搜索结果页-跳转首页卡片区按钮-点击数");

    }

    public static void trackInstallSuccessClick(int gameID, String gameName, int gamepackType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // game_pack_type is the pack int; the download and install events in this class all
            // send it with game_ID and game_name.
            properties.put("game_pack_type", gamepackType);
        } catch (Exception e) {
        }
        track2("detailspage_installsuc_button_click_count", properties, "游戏下载安装-安装成功");
    }

    public static void trackImAnswerClick(String imID, String imName, String yunxinmessageID, String senderAccID, String senderNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // The message ID and sender fields are all text; trackImReplyClick sends the same five
            // keys.
            properties.put("yunxin_message_ID", yunxinmessageID);
            properties.put("sender_ACCID", senderAccID);
            properties.put("sender_nickname", senderNickName);
        } catch (Exception e) {
        }
        track2("im_answer_click_count", properties, "游戏群聊-解答-点击数");

    }

    public static void trackListShareView() {
        // A property-free event sent through trackSimple.
        trackSimple("listShare_pageview_count", "列表分享-弹窗-浏览量");
    }

    public static void trackUnopenedActivityClick(String cardType) {
        JSONObject properties = new JSONObject();
        try {
            // Same single card_type key as trackUnopenedCardTypeClick; only the event key differs.
            properties.put("card_type", cardType);
        } catch (Exception e) {
        }
        track2("card_noopen_activity_click_count", properties, "省钱卡-未开通页-活动入口-点击数");

    }

    public static void trackChatBubbleDressClick(boolean chatbubbleDressStatus) {
        JSONObject properties = new JSONObject();
        try {
            // true is sent as 1 and false as 2.
            properties.put("chatBubble_dress_status", chatbubbleDressStatus ? 1 : 2);
        } catch (Exception e) {
        }
        track2("personal_account_chatBubble_click_count", properties, "个人中心-账号信息-聊天气泡-点击量");

    }

    public static void setActivityPageVariable(Activity activity, String page_name) {
        JSONObject properties = new JSONObject();
        try {
            // Only page_name is attached to the activity as a page variable; no event is sent.
            properties.put("page_name", page_name);
            // setPageVariable runs inside the try, so SDK failures are swallowed along with JSON
            // errors and the caller is never told.
            AbstractGrowingIO.getInstance().setPageVariable(activity, properties);
        } catch (Exception e) {

        }
    }

    public static void trackLimitPopupCancelClick() {
        // A property-free event sent through trackSimple.
        trackSimple("detailspage_limitpopup_cancel_click_count", "游戏详情-新手任务弹框-取消-点击数");
    }

    public static void trackImAskClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the two IM keys; unlike putImInfo, no sourceType marker is added.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_ask_click_count", properties, "游戏群聊-提问-点击数");

    }

    public static void trackListShareTypeClick(String shareType) {
        JSONObject properties = new JSONObject();
        try {
            // shareType is text here, while trackShareTypeClick sends share_type as an int.
            properties.put("share_type", shareType);
        } catch (Exception e) {
        }
        track2("listShare_type_click_count", properties, "列表分享-分享类型-点击数");
    }

    public static void trackBoughtCardTypeClick(String cardType) {
        JSONObject properties = new JSONObject();
        try {
            // Same card_type key as the two unopened-card events, under its own event key.
            properties.put("card_type", cardType);
        } catch (Exception e) {
        }
        track2("card_bought_cardtype_click_count", properties, "省钱卡-已开通-卡类型-点击数");
    }

    public static void trackFrameDressClick(int frameDressStatus) {
        JSONObject properties = new JSONObject();
        try {
            // frameDressStatus is sent as the caller's int, not through a boolean mapping as in
            // the comment-user events.
            properties.put("frame_dress_status", frameDressStatus);
        } catch (Exception e) {
        }
        track2("personal_account_frame_click_count", properties, "个人中心-账号信息-头像框-点击量");
    }

    public static void setActivityGamePageVariable(Activity activity, String pageName, int gameId, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", pageName);
            properties.put("page_game_ID", gameId);
            properties.put("page_game_name", gameName);
            // Binds page name, game ID and game name to the activity, so later events from that
            // page are linked to the game it shows.
            AbstractGrowingIO.getInstance().setPageVariable(activity, properties);
        } catch (Exception e) {

        }
    }

    public static void trackLimitPopupCompleteClick() {
        // A property-free event sent through trackSimple.
        trackSimple("detailspage_limitpopup_complete_click_count", "游戏详情-新手任务弹框-去完成按钮-点击数");
    }

    public static void trackImBulletinClick(String imName, String imId, String bulletinName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imId);
            // The bulletin view, click and close events build the same three keys.
            properties.put("bulletin_name", bulletinName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_bulletin_click_count", properties, "游戏群聊-群聊公告-点击数");
    }

    public static void trackRegisterLegalClick(boolean legalStatus) {
        JSONObject properties = new JSONObject();
        try {
            // legalStatus picks one of two fixed texts; the one-key and verification legal events
            // use the same key and texts.
            properties.put("legal_terms_status", legalStatus ? "已选" : "未选");
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("login_account_register__legal_button_click_count", properties, "账号注册页-注册按钮协议状态-点击数");
    }

    public static void trackCardPayButtonView(int payType, String cardType) {
        JSONObject properties = new JSONObject();
        try {
            // pay_type is remapped: 1 becomes 2 and any other value becomes 1, so payType 3 is
            // sent as 1 and payType 2 is also sent as 1.
            properties.put("pay_type", payType == 1 ? 2 : 1);
            properties.put("card_type", cardType);
        } catch (Exception e) {
        }
        track2("card_pay_button_pageview", properties, "省钱卡-支付页-支付按钮-点击数");
    }

    public static void trackIdentityPageView(int identityStatus) {
        JSONObject properties = new JSONObject();
        try {
            // The int is sent under the key identify_status.
            properties.put("identify_status", identityStatus);
        } catch (Exception e) {
        }
        track2("personal_account_identity_pageview_count", properties, "个人中心-账号信息-实名认证-浏览量");
    }

    public static void setActivityGroupPageVariable(Activity activity, String pageName, String pageGroupId, String pageGroupName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", pageName);
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
            // Like setActivityGamePageVariable, but binds group identity instead of game identity
            // to the activity.
            AbstractGrowingIO.getInstance().setPageVariable(activity, properties);
        } catch (Exception e) {

        }
    }

    public static void trackLimitPopupView() {
        // A property-free event sent through trackSimple.
        trackSimple("detailspage_limitpopup_pageview_count", "游戏详情-新手任务弹框-浏览量");
    }

    public static void trackImBulletinView(String imName, String imId, String bulletinName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imId);
            properties.put("bulletin_name", bulletinName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_bulletin_pageview_count", properties, "游戏群聊-群聊公告-浏览数");
    }

    public static void trackOneKeyLegalClick(boolean legalStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("legal_terms_status", legalStatus ? "已选" : "未选");
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("login_authentication_legal_button_click_count", properties, "一键登录页-一键登录协议状态-点击数");
    }

    public static void trackRebateEntryClick(String gameName, int gameId, int gameWelfareAmount) {
        JSONObject properties = new JSONObject();
        try {
            // The welfare amount is sent as an int before the game keys.
            properties.put("game_welfare_amount", gameWelfareAmount);
            properties.put("game_ID", gameId);
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_rebate_button_click_count", properties, "游戏详情页-充值返利入口-点击数");

    }

    public static void trackIdentitySubmitClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_account_identity_sub_click_count", "个人中心-账号信息-实名认证-提交-点击数");
    }

    /**
     * Names the game page and its detail tab for the page variables, so events from either carry
     * the page they came from.
     */
    public static void bindPageTracking(Activity activity, Fragment fragment) {
        // The activity variable is set before the fragment's; each call builds its own object and
        // targets a different page object, so the two names do not share one JSON object.
        setActivityPageVariable(activity, "游戏详情页");
        setFragmentPageVariable(fragment, "游戏详情页-详情");
    }

    public static void setFragmentPageVariable(Fragment fragment, String pageName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", pageName);
            // Uses the Fragment overload of setPageVariable, which binds the name to that fragment
            // rather than to its host activity.
            AbstractGrowingIO.getInstance().setPageVariable(fragment, properties);
        } catch (Exception e) {

        }
    }

    public static void trackDownloadSuccessClick(int gameID, String gameName, int gamepackType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as the other download/install events; only the event key changes.
            properties.put("game_pack_type", gamepackType);
        } catch (Exception e) {
        }
        track2("detailspage_loadsuc_button_click_count", properties, "游戏下载安装-下载成功");
    }

    public static void trackImBulletinCloseClick(String imName, String imId, String bulletinName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imId);
            properties.put("bulletin_name", bulletinName);
        } catch (Exception e) {
            // Printed on failure; the event is still sent.
            e.printStackTrace();
        }
        track2("im_bulletin_shutdown_click_count", properties, "游戏群聊-群聊公告-关闭-点击数");
    }

    public static void trackOtherAccountClick() {
        // A property-free event sent through trackSimple.
        trackSimple("login_otheraccount_button_click_count", "一键登录页-其他账号-点击数");
    }

    public static void trackRechargePayResultClick(int payResult) {
        JSONObject properties = new JSONObject();
        try {
            // pay_result is the caller's int, sent unchanged.
            properties.put("pay_result", payResult);
        } catch (Exception e) {
        }
        track2("moneyrecharge_pay_result_click_count", properties, "p平台币充值-支付结果-点击数");
    }

    public static void trackMyChatBubbleDressClick(int chatBubbleID, String chatBubbleName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("chatBubble_ID", chatBubbleID);
            // chatBubbleID is an int and the name is text; the take-off event sends the same pair.
            properties.put("chatBubble_name", chatBubbleName);
        } catch (Exception e) {
        }
        track2("personal_account_myChatBubble_dress_click_count", properties, "个人中心-账号信息-我的聊天气泡浮层-装扮-点击量");
    }

    public static void trackShareFloatView(int sharecontentType, String sharecontent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_content_type", sharecontentType);
            // The content type is an int and the content is text; the share-to-group events send
            // the same two keys with the group identity.
            properties.put("share_content", sharecontent);
        } catch (Exception e) {
        }
        track2("share_actionsheet_pageview_count", properties, "分享浮层-浏览量");

    }

    public static void trackNewsClick(int gameID, String gameName, int topic_type, String topic_ID, String topic_name, int news_place) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // topic_type and news_place are ints while topic_ID is text, so only the text fields
            // can be dropped by null input.
            properties.put("topic_type", topic_type);
            properties.put("topic_ID", topic_ID);
            properties.put("topic_name", topic_name);
            properties.put("news_place", news_place);
        } catch (Exception e) {
        }
        track2("detailspage_news_button_click_count", properties, "游戏详情页-相关资讯-点击数");

    }

    public static void trackWikiView(String linkID, String linkName, int gameID, String gameName) {
        // The three wiki events delegate to trackWiki, so they share one property layout and
        // differ only in event key and label.
        trackWiki("wiki_page_view_count", linkID, linkName, gameID, gameName, "攻略页-浏览数");
    }

    public static void trackWikiBack(String linkID, String linkName, int gameID, String gameName) {
        trackWiki("wiki_page_back_click_count", linkID, linkName, gameID, gameName, "攻略页-返回-点击数");
    }

    public static void trackWikiShare(String linkID, String linkName, int gameID, String gameName) {
        trackWiki("wiki_page_share_click_count", linkID, linkName, gameID, gameName, "攻略页-分享-点击数");
    }

    private static void trackWiki(String event, String linkID, String linkName, int gameID, String gameName, String desc) {
        JSONObject properties = new JSONObject();
        try {
            // linkID is text and gameID an int, so a null link removes link_ID while game_ID is
            // always sent.
            properties.put("link_ID", linkID);
            properties.put("link_name", linkName);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        // The event key and label come from the public wrapper that called this helper.
        track2(event, properties, desc);
    }

    public static void trackImCopyClick() {
        JSONObject properties = new JSONObject();
        // Sent through trackSimple, so this event carries no properties.
        trackSimple("im_copy_click_count", "游戏群聊-复制-点击数");
    }

    public static void trackVerificationLegalClick(boolean legalStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("legal_terms_status", legalStatus ? "已选" : "未选");
        } catch (Exception e) {
            // Printed on failure; the event is still sent.
            e.printStackTrace();
        }
        track2("login_verificationcode_legal_button_click_count", properties, "手机验证码登录页-获取验证码协议状态-点击数");
    }

    public static void trackFollowClick(String gameName, int gameID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // gameID is an int here, while the comment events on the same detail page send game_ID
            // as text.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_follow_button_click_count", properties, "游戏详情页-关注按钮-点击数");

    }

    public static void trackMyChatBubbleView(int chatBubbleCount) {
        JSONObject properties = new JSONObject();
        try {
            // The bubble count is an int; zero is sent as is.
            properties.put("chatBubble_count", chatBubbleCount);
        } catch (Exception e) {
        }
        track2("personal_account_myChatBubble_pageview_count", properties, "个人中心-账号信息-我的聊天气泡浮层-浏览量");
    }

    public static void trackShareButtonClick(String shareID, int shareResource) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_id", shareID);
            // shareResource is sent under the key share_source.
            properties.put("share_source", shareResource);
        } catch (Exception e) {
        }
        track2("share_button_click_count", properties, "分享-分享弹窗-点击数");
    }

    public static void trackPriceProtectionClick(int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_priceprotection_click_count", properties, "游戏详情页-价格保护-点击量");

    }

    public static void trackImDeleteClick() {
        // A property-free event sent through trackSimple.
        trackSimple("im_delete_click_count", "游戏群聊-删除消息-点击数");

    }

    public static void trackQuickLoginClick(String timeoutCount, String loginJumpType) {
        JSONObject properties = new JSONObject();
        try {
            // Both values are strings, so timeout_count goes out as text; trackOneKeyTimeoutView
            // sends the same two keys.
            properties.put("timeout_count", timeoutCount);
            properties.put("login_jupm_type", loginJumpType);
        } catch (Exception e) {
        }
        track2("login_verificationcode_quick__button_click_count", properties, "手机验证码登录页-一键登录-点击数");
    }

    public static void trackGameTabClick(String gameName, int gameID, int gameTabName) {
        JSONObject properties = new JSONObject();
        try {

            // game_tab_name takes an int here, while the read-comment events send a String under
            // the same key.
            properties.put("game_tab_name", gameTabName);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // login_state is read when the event is sent and put as the text "1" when logged in,
            // otherwise "2"; setVisitorInfo puts the same key as an int.
            properties.put("login_state", AppUtil.isLogin() ? "1" : "2");
        } catch (Exception e) {
        }
        track2("detailspage_tab_button_click_count", properties, "游戏详情页-分tab-点击数");

    }

    public static void trackChatBubbleTakeOffClick(int chatBubbleID, String chatBubbleName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("chatBubble_ID", chatBubbleID);
            properties.put("chatBubble_name", chatBubbleName);
        } catch (Exception e) {
        }
        // Same two keys as trackMyChatBubbleDressClick under the take-off event key.
        track2("personal_account_myChatBubble_takeoff_click_count", properties, "个人中心-账号信息-我的聊天气泡浮层-取消装扮-点击量");

    }

    public static void trackShareImCancelClick(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            // The share-to-group confirm, cancel, send, fail and success events all build these
            // same four keys.
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("share_im_confirm_cancel_click_count", properties, "分享到群聊-确认发送弹窗-取消-点击量");
    }

    public static void trackReadAllCommentsClick(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        // gameID is text, as in the other read-comment events.
        track2("detailspage_readcomment_all_button_click_count", properties, "游戏详情页-读评价-查看全部-点击数");

    }

    public static void trackImEmojiClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
        } catch (Exception e) {
            // Printed on failure; the event is still sent.
            e.printStackTrace();
        }
        track2("im_emoji_click_count", properties, "游戏群聊-表情-点击数");

    }

    public static void trackGiftPageView(String gameName, int gameID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair; the gift detail events add game_gift_ID.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_giftpage_pageview_count", properties, "游戏详情页-礼包页浏览量");
    }

    /**
     * Passes null source data through trackDownloadClickWithData, which ends in trackDownloadClick
     * with newcomerTip false, so only game_ID, game_name and newcomers_tips 2 are sent.
     */
    public static void trackDownloadClickSimple(String gameName, int gameID) {
        trackDownloadClickWithData(gameName, gameID, null);
    }

    public static void trackFrameDressItemClick(int frameId, String frameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("frame_ID", frameId);
            // frameId is an int and frameName text, matching the frame take-off event.
            properties.put("frame_name", frameName);
        } catch (Exception e) {
        }
        track2("personal_account_myframe_dress_click_count", properties, "个人中心-账号信息-我的头像框浮层-装扮-点击量");
    }

    public static void trackShareImConfirmView(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("share_im_confirm_pageview_count", properties, "分享到群聊-确认发送弹窗-浏览量");
    }

    public static void trackReadCommentAreaClick(String gameID, String gameName, String gameTabName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // gameTabName is text here, unlike the int sent by trackGameTabClick under the same
            // key.
            properties.put("game_tab_name", gameTabName);
        } catch (Exception e) {
        }
        track2("detailspage_readcomment_button_click_count", properties, "游戏详情页-评价区域-点击数");

    }

    public static void trackForbiddenTimeClick(String pageGroupId, String pageGroupName, Long forbiddenTime) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
            // forbiddenTime is a boxed Long; a null value removes the key instead of sending zero.
            properties.put("forbidden_time", forbiddenTime);
        } catch (Exception e) {
        }
        track2("im_forbiddenTime_popup_click_count", properties, "游戏群聊-设置禁言时长弹窗-点击量");

    }

    public static void trackGiftMoreClick(String gameName, int gameID, int gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // The gift ID is an int under game_gift_ID.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
        }
        track2("detailspage_giftpage_more_button_click_count", properties, "游戏详情页-礼包页-进入礼包详情-点击数");

    }

    /**
     * Fixes newcomerTip to false, so events sent this way always carry newcomers_tips 2.
     */
    public static void trackDownloadClickWithData(String gameName, int gameID, GrowingData growingData) {
        trackDownloadClick(gameName, gameID, growingData, false);
    }

    public static void trackFrameCountView(int frameCount) {
        JSONObject properties = new JSONObject();
        try {
            // The frame count is an int; zero is sent as is.
            properties.put("frame_count", frameCount);
        } catch (Exception e) {
        }
        track2("personal_account_myframe_pageview_count", properties, "个人中心-账号信息-我的头像框浮层-浏览量");
    }

    public static void trackShareImSendClick(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("share_im_confirm_send_click_count", properties, "分享到群聊-确认发送弹窗-发送-点击量");
    }

    public static void trackReadCommentMoreClick(String gameID, String gameName, String gameTabName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // Same three keys as trackReadCommentAreaClick, with a different event key.
            properties.put("game_tab_name", gameTabName);
        } catch (Exception e) {
        }
        track2("detailspage_readcomment_more_button_click_count", properties, "游戏详情页-读评价-更多按钮-点击数");

    }

    public static void trackForbiddenTimeView(String pageGroupId, String pageGroupName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
        } catch (Exception e) {
        }
        // The pageview event sends only the group pair; the click event adds the chosen duration.
        track2("im_forbiddenTime_popup_pageview_count", properties, "游戏群聊-设置禁言时长弹窗-浏览量");

    }

    public static void trackLinkAccountUntieClick() {
        // A property-free event sent through trackSimple.
        trackSimple("linkaccount_nottie_click_count", "绑定账号页-不绑定-点击数");
    }

    public static void trackDownloadClick(String gameName, int gameID, GrowingData growingData, boolean newcomerTip) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // newcomerTip true gives 1, false gives 2.
            properties.put("newcomers_tips", newcomerTip ? 1 : 2);
            // The five download_* keys are added only when growingData is non-null; with null the
            // event still goes out with the three base keys.
            if (growingData != null) {
                // The values come straight from the getters; if a getter returns null, that key is
                // left out.
                properties.put("download_event_id", growingData.getDownloadEventId());
                properties.put("download_event_type", growingData.getDownloadEventType());
                properties.put("download_event_name", growingData.getDownloadEventName());
                properties.put("download_sub_type", growingData.getDownloadSubType());
                properties.put("download_link_result", growingData.getDownloadLinkResult());
            }
        } catch (Exception e) {
        }
        // The same event key is used whichever download entry path led here, so the properties are
        // what tell the paths apart.
        track2("detailspage_download_button_click_count", properties, "游戏详情页-下载按钮-点击数");

    }

    public static void trackFrameTakeOffClick(int frameId, String frameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("frame_ID", frameId);
            properties.put("frame_name", frameName);
        } catch (Exception e) {
        }
        track2("personal_account_myframe_takeoff_click_count", properties, "个人中心-账号信息-我的头像框浮层-取消装扮-点击量");
    }

    public static void trackShareImFailView(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            // Same four keys as the other share-to-group events; only the event key marks the
            // failure.
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("share_im_fail_pageview_count", properties, "分享到群聊-发送失败弹窗-浏览量");

    }

    public static void trackRebatePageTabClick() {
        // A property-free event sent through trackSimple.
        trackSimple("detailspage_rebatepage_tab_click_count", "游戏详情页-福利页-标签tab-点击量");

    }

    public static void trackGroupBulletinView(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the IM pair, without the sourceType marker that putImInfo adds.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_group_bulletin_details_pageview_count", properties, "游戏群聊-公告列表-浏览量");

    }

    public static void trackGiftReceiveClick(String gameName, int gameID, int gameGiftId, boolean giftReceive) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_gift_ID", gameGiftId);
            // The receive result maps true to 1 and false to 2.
            properties.put("game_gift_receive_result", giftReceive ? 1 : 2);
        } catch (Exception e) {
        }
        track2("detailspage_giftpage_receive_button_click_count", properties, "游戏详情页-礼包页-领取礼包-点击数");

    }

    public static void trackDownloadEntryClick(String gameName, int gameID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_download_list_button_click_count", properties, "游戏详情页-下载入口-点击数");
    }

    public static void trackPlayingGameSwitchClick(boolean status) {
        JSONObject properties = new JSONObject();
        try {
            // true is sent as 0 and false as 1; trackGroupDndClick and trackUnansweredSettingClick
            // use the same 0/1 order for switch_result.
            properties.put("switch_result", status ? 0 : 1);
        } catch (Exception e) {
        }
        track2("personal_account_playingGame_switch_click", properties, "个人中心-账号信息-在玩的游戏开关-点击数");
    }

    public static void trackShareImSuccessView(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            // Same four-key layout as the other share-to-group events.
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("share_im_success_pageview_count", properties, "分享到群聊-发送成功弹窗-浏览量");
    }

    public static void trackRecommendLabelClick(int gameID, String gameName, String recommendLabelName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // The label name is text, sent next to the int game ID.
            properties.put("recommend_label_name", recommendLabelName);
        } catch (Exception e) {
        }
        track2("detailspage_recommend_button_click", properties, "游戏详情页-推荐标签-点击数");
    }

    public static void trackGroupMemberListView(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the IM pair is sent.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_group_member_details_pageview_count", properties, "游戏群聊-群成员列表-浏览量");

    }

    /**
     * Builds the same four keys as trackGiftReceiveClick but sends them under the gift-details
     * event key.
     */
    public static void trackGiftDetailsReceiveClick(String gameName, int gameID, int gameGiftId, boolean giftReceive) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_gift_ID", gameGiftId);
            properties.put("game_gift_receive_result", giftReceive ? 1 : 2);
        } catch (Exception e) {
        }
        track2("detailspage_giftdetails_receive_button_click_count", properties, "礼包详情页-领取礼包-点击数");

    }

    public static void trackRebateApplyClick(String gameName, int gameID, int game_welfare_id, int rebate_list_type, int rebate_button_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_welfare_ID", game_welfare_id);
            properties.put("rebate_list_type", rebate_list_type);
            // The list type and button type are ints passed through; the details apply event sends
            // only the button type.
            properties.put("rebate_button_type", rebate_button_type);
        } catch (Exception e) {
        }
        track2("detailspage_rebatepage_apply_button_count", properties, "游戏详情页-福利页-申请福利-点击数");

    }

    public static void trackSexClick(int fillinStatus) {
        JSONObject properties = new JSONObject();
        try {
            // Same fill_in_status key as trackBirthdayClick.
            properties.put("fill_in_status", fillinStatus);
        } catch (Exception e) {
        }
        track2("personal_account_sex_click_count", properties, "个人中心-账号信息-性别-点击量");
    }

    public static void trackShareImSuccessReturnClick(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            // Same four keys as the other share-to-group events.
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("share_im_success_return_click_count", properties, "分享到群聊-发送成功弹窗-返回-点击量");
    }

    public static void trackReplyReleaseClick(String gameID, String gameName, int publication_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // The key starts with a capital P; JSON keys are case-sensitive, so it is separate
            // from any lower-case publication_type.
            properties.put("Publication_type", publication_type);
        } catch (Exception e) {
        }
        track2("detailspage_reply_release_button_click_count", properties, "游戏详情页-评价回复-发表-点击数");

    }

    public static void trackGroupMemberUserClick(String pageGroupName, String pageGroupId, String userOpenId, String userNickName, String group_userNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_name", pageGroupName);
            properties.put("page_group_ID", pageGroupId);
            properties.put("user_openID", userOpenId);
            properties.put("user_nickname", userNickName);
            // Two nickname fields are sent: the user's own and the one used in the group.
            properties.put("group_user_nickname", group_userNickName);
        } catch (Exception e) {
        }
        track2("im_group_member_details_uesr_click_count", properties, "游戏群聊-群成员列表-用户信息-点击量");

    }

    public static void trackGiftCopyClick(String gameName, int gameID, int gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Gift ID, game ID and name, as in the other gift events.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
        }
        track2("detailspage_giftpage_copy_button_click_count", properties, "游戏详情页-礼包页-礼包领取弹框复制按钮-点击数");

    }

    public static void trackRebateApplyDetailsView(String gameName, int gameID, int game_welfare_id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // game_welfare_ID is an int; the rebate apply and details events share this key.
            properties.put("game_welfare_ID", game_welfare_id);
        } catch (Exception e) {
        }
        track2("detailspage_rebateapplydetails_pageview_count", properties, "福利申请页-浏览量");

    }

    public static void trackMyFollowClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_myFollowPeople_click", "个人中心-我的关注-点击量");
    }

    public static void trackShareImSuccessStayClick(String imName, String imID, int sharecontentType, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("share_content_type", sharecontentType);
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        // Same four keys as the other share-to-group events.
        track2("share_im_success_stay_click_count", properties, "分享到群聊-发送成功弹窗-前往群聊-点击量");
    }

    public static void trackGameShareClick(int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_share_button_click_count", properties, "游戏详情页-分享弹窗-点击数");

    }

    public static void trackNicknameCompleteClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the IM pair is sent.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_group_myNickname_complete_click_count", properties, "游戏群聊-我在本群的昵称-完成-点击量");
    }

    public static void trackGiftDetailsCopyClick(String gameName, int gameID, int gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as trackGiftCopyClick under the gift-details event key.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
        }
        track2("detailspage_giftdetails_copy_button_click_count", properties, "礼包详情页-礼包领取弹框复制按钮-点击数");

    }

    public static void trackRebateDetailsApplyClick(String gameName, int gameID, int game_welfare_id, int rebate_button_Type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_welfare_ID", game_welfare_id);
            // The button type int is sent with the welfare ID and game pair.
            properties.put("rebate_button_type", rebate_button_Type);
        } catch (Exception e) {
        }
        track2("detailspage_rebatedetails_apply_button_click_count", properties, "福利详情页-申请按钮-点击数");

    }

    public static void trackMyCommunityClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_mycommunity_click_count", "个人中心-我的社区-点击量");
    }

    public static void trackShareCopySuccessClick(String shareID, int shareType, int shareresource) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_id", shareID);
            properties.put("share_type", shareType);
            // shareType and share source are ints here, while trackListShareTypeClick sends
            // share_type as text.
            properties.put("share_source", shareresource);
        } catch (Exception e) {
        }
        track2("share_shareCopy_click_count", properties, "分享-分享链接复制成功-点击数");
    }

    public static void trackStartInstallClick(int gameID, String gameName, int gamepackType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as the other download/install events.
            properties.put("game_pack_type", gamepackType);
        } catch (Exception e) {
        }
        track2("detailspage_startinstall_button_click_count", properties, "游戏下载安装-开始安装");

    }

    public static void trackGameCharacterNameClick(String imID, String imName, boolean setGamenickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // The game-nickname flag goes under search_result as 1 for true and 2 for false;
            // trackSearchCountView uses the same key with 2 for success.
            properties.put("search_result", setGamenickName ? 1 : 2);
        } catch (Exception e) {
        }
        track2("im_group_myNickname_gameCharacter_click_count", properties, "游戏群聊-我在本群的昵称-使用游戏角色名称-点击量");
    }

    public static void trackGiftDetailsView(String gameName, int gameID, int gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as the other gift detail events.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
        }
        track2("detailspage_giftdetails_pageview_count", properties, "礼包详情页浏览量");

    }

    public static void trackRebateDetailsView(String gameName, int gameID, int game_welfare_id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as trackRebateApplyDetailsView under the details pageview event key.
            properties.put("game_welfare_ID", game_welfare_id);
        } catch (Exception e) {
        }
        track2("detailspage_rebatedetails_pageview_count", properties, "福利详情页浏览量");

    }

    public static void trackReservedGameCardClick(String gameName, int gameID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // game ID is an int here; the cancel-reservation event for the same list sends only
            // the name.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        track2("personal_mygame_reserveame_Gamecard_click_count", properties, "个人中心-我的游戏-预约游戏-游戏卡片-点击量");

    }

    public static void trackShareTypeClick(String shareID, int shareType, int shareResource) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_id", shareID);
            properties.put("share_type", shareType);
            // Same three keys as trackShareCopySuccessClick under its own event key.
            properties.put("share_source", shareResource);
        } catch (Exception e) {
        }
        track2("share_type_click_count", properties, "分享-分享类型-点击数");
    }

    public static void trackWriteCommentClick(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // gameID is text, as in the other write-comment events.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        track2("detailspage_writecomment_button_click_count", properties, "游戏详情页-写评价-点击数");

    }

    public static void trackNicknameView(String imID, String imName, boolean base64) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // base64 true maps to 0 and false to 1.
            properties.put("game_character_name_status", base64 ? 0 : 1);
        } catch (Exception e) {
        }
        track2("im_group_myNickname_pageview_count", properties, "游戏群聊-我在本群的昵称-浏览量");

    }

    public static void trackGiftRecordsClick(String gameName, int gameID, int gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three gift keys, under the records-button event key.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
        }
        track2("detailspage_giftdetails_records_button_click_count", properties, "礼包详情页-领取记录按钮-点击数");

    }

    /**
     * Every argument is text, including amounts and the result, so these values go out as strings.
     */
    public static void trackRecycleButtonClick(String gamename, String gameId, String trumpetName, String trumpId, String recoveryResult, String trumpetRecharge, String recoveryIncome) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gamename);
            properties.put("game_ID", gameId);
            properties.put("trumpet_name", trumpetName);
            properties.put("trumpet_ID", trumpId);
            // recovery_result carries the caller's text unchanged; trackRedeemButtonClick sends
            // redeem_result in the same position.
            properties.put("recovery_result", recoveryResult);
            properties.put("trumpet_recharge", trumpetRecharge);
            properties.put("recovery_income", recoveryIncome);
        } catch (Exception e) {
        }
        track2("personal_recovery_recyclebutton_click_count", properties, "个人中心-小号回收页-回收按钮-点击数");

    }

    public static void trackCancelReservationClick(String gameName, boolean confirmType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // confirmType true is 1 and false is 2.
            properties.put("Cancelreservation_type", confirmType ? 1 : 2);
        } catch (Exception e) {
        }
        track2("personal_mygame_reserveame_cancel_click_count", properties, "个人中心-我的游戏-预约游戏-取消预约弹窗-点击数");
    }

    public static void setVisitorInfo(boolean access, String guestId, String deviceImei, boolean canPullUp) {
        JSONObject properties = new JSONObject();
        try {
            // data_test is a fixed marker put first; puts run in order, so after a failure later
            // on the keys already put stay in the object.
            properties.put("data_test", "开始上报");
            properties.put("guest_ID", guestId);
            // The spread channel is read twice and put under spring_channel and spread_channel, so
            // both keys carry the same value.
            properties.put("spring_channel", AppUtil.getSpreadChannel());
            properties.put("spread_channel", AppUtil.getSpreadChannel());
            // login_state is an int here, 1 when logged in and 2 otherwise.
            properties.put("login_state", AppUtil.isLogin() ? 1 : 2);
            // optString with an empty default is used, so channel info without a channel entry
            // yields empty text instead of throwing.
            properties.put("install_bag_family_code", AppUtil.getChannelInfo().optString("channel", ""));
            properties.put("device_imei", deviceImei);
            // The OAID is read from shared preferences under SpKeys.getOaidKey with an empty
            // default.
            properties.put("device_oaid", SpUtil.getString(BTApp.getContext(), SpKeys.getOaidKey, ""));
            // operation_time is the device's local time at the moment of the call, formatted by
            // getCurrentTimeString.
            properties.put("operation_time", getCurrentTimeString());
            // getLocalIpAddress can return null, which removes guest_IP from the payload.
            properties.put("guest_IP", getLocalIpAddress());
            // access true maps device_type to 1, false to 2.
            properties.put("device_type", access ? 1 : 2);
            // The init model may be null; each of the following puts checks for that and picks a
            // fallback.
            InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
            // delivery_game_id is the game ID as text only when the delivery method equals 2, and
            // "no" otherwise or when there is no model; for example method 2 with game ID 57 sends
            // "57", method 1 sends "no".
            properties.put("delivery_game_id", initModel != null && initModel.getDeleveryMethod() == 2 ? "" + initModel.getGameId() : "no");
            // ad_platform is filled from getSpreadType and spread_type from getAdPlatform;
            // setPeopleVariables uses the same pairing, so the two payloads agree.
            properties.put("ad_platform", initModel == null ? "" : initModel.getSpreadType());
            // With no model this is empty text; otherwise it is the delivery method number.
            properties.put("delivery_method", initModel == null ? "" : initModel.getDeleveryMethod());
            // The fallback is a boxed 0, so both branches of the conditional give an object value.
            properties.put("spread_type", initModel == null ? Integer.valueOf(0) : initModel.getAdPlatform());
            properties.put("package_name", BTApp.getContext().getPackageName());
            // canPullUp is sent as 1 or 0 here, unlike the login events, which send it as text.
            properties.put("pullUp_type", canPullUp ? 1 : 0);
            // Access_app_name is added only on devices where DeviceUtils.isAccessApp() holds.
            addAccessAppName(properties);
        } catch (Exception e) {
            // A failure is reported to the crash reporter with its message and the properties
            // gathered so far; the method then still calls setVisitor with that partial object.
            CrashReport.postCatchedException(new ReportException(e.getMessage() + "\t访问变量\t" + properties.toString()));
        }
        // setVisitor is outside the try, so an exception from the SDK itself reaches the caller.
        AbstractGrowingIO.getInstance().setVisitor(properties);
    }

    public static void trackWriteCommentView(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // The pageview for the write-comment page sends the same game pair as its release
            // click.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        track2("detailspage_writecomment_pageview_count", properties, "游戏详情页-写评价页-浏览量");

    }

    public static void trackGameCharacterSelectClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        // Only the IM pair is sent.
        track2("im_group_myNickname_select_click_count", properties, "游戏群聊-我在本群的昵称-选择游戏角色名称-点击量");
    }

    public static void trackOpenServerDateClick(int gameOpenServerDate) {
        JSONObject properties = new JSONObject();
        try {
            // The date tab is an int; trackOpenTestDateClick sends its own key in the same way.
            properties.put("game_openserver_date", gameOpenServerDate);
        } catch (Exception e) {
        }
        track2("classify_openserver_list_datebutton_click_count", properties, "找游戏页-开服列表-日期tab-点击数");
    }

    public static void trackRebatePageView(String gameName, int gameID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_rebatepage_pageview_count", properties, "游戏详情页-福利页浏览量");

    }

    public static void trackReservedGameClick(int mygamename) {
        JSONObject properties = new JSONObject();
        try {
            // The int argument is sent under mygame_name.
            properties.put("mygame_name", mygamename);
        } catch (Exception e) {
        }
        track2("personal_mygame_reserveame_click_count", properties, "个人中心-我的游戏-预约游戏-点击量");
    }

    public static String getCurrentTimeString() {
        // A new formatter is made on each call with the default locale and time zone; the pattern
        // gives a four-digit year followed by zero-padded month, day, 24-hour hour, minute and
        // second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        // The current time is read just before formatting, so the string reflects the moment of
        // the call.
        String currentTimeString = simpleDateFormat.format(new Date(currentTime));
        return currentTimeString;
    }

    public static void trackWriteCommentReleaseClick(String gameID, String gameName, String picCount) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // picCount is text, so the picture count goes out as a string.
            properties.put("pic_count", picCount);
        } catch (Exception e) {
        }
        track2("detailspage_writecomment_release_click_count", properties, "游戏详情页-写评价页-发表-点击数");
    }

    public static void trackGroupBulletinListClick(String imName, String imID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imID);
        } catch (Exception e) {
            // Printed on failure; the event is still sent.
            e.printStackTrace();
        }
        track2("im_group_setting_bulletin_click_count", properties, "游戏群聊-群设置-公告列表-点击量");

    }

    public static void trackOpenTestDateClick(int gameOpenTestDate) {
        JSONObject properties = new JSONObject();
        try {
            // The date tab is sent as an int.
            properties.put("game_opentest_date", gameOpenTestDate);
        } catch (Exception e) {
        }
        track2("classify_opentest_list_datebutton_click_count", properties, "找游戏页-开测列表-日期tab-点击数");
    }

    public static void trackLinkAccountView() {
        // A property-free event sent through trackSimple.
        trackSimple("linkaccount_pageview_count", "绑定账号页-浏览量");
    }

    public static void trackReservedGameDownloadClick(String gameName, int gameID, int mygameDownload) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // mygame_download is the caller's int, sent unchanged.
            properties.put("mygame_download", mygameDownload);
        } catch (Exception e) {
        }
        track2("personal_mygame_reserveame_download_click_count", properties, "个人中心-我的游戏-预约游戏-下载按钮-点击量");
    }

    public static void trackSwitchAccountClick(String gameID, boolean booleanResult) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // booleanResult true is 1 and false is 2; gameID is text here.
            properties.put("click_result", booleanResult ? 1 : 2);
        } catch (Exception e) {
        }
        track2("switch_account_window_click", properties, "切换账号弹窗-点击数");
    }

    public static void trackWriteReplyClick(String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // gameID is text, like the other comment-reply events.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        track2("detailspage_writereply_button_click_count", properties, "游戏详情页-写评价回复-点击数");

    }

    public static void trackGroupDndClick(String imID, String imName, boolean base64) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // true is sent as 0 and false as 1.
            properties.put("switch_result", base64 ? 0 : 1);
        } catch (Exception e) {
        }
        track2("im_group_setting_dnd_click_count", properties, "游戏群聊-群设置-消息免打扰-点击量");
    }

    public static void trackClassifyHomeView(int classifyTabName) {
        JSONObject properties = new JSONObject();
        try {
            // The tab value is an int.
            properties.put("classify_tab_name", classifyTabName);
        } catch (Exception e) {
        }
        track2("classify_homepage_pageview_count", properties, "找游戏页浏览量");
    }

    public static void trackGameDetailsView(GameInfoResult info, int gameID, GrowingData growingData) {
        JSONObject properties = new JSONObject();
        try {
            // game_ID is put first from the separate argument, so it is present even when info
            // cannot be read.
            properties.put("game_ID", gameID);
            // If info or its data is null, the NullPointerException is caught and the event is
            // still sent with only game_ID.
            properties.put("game_name", info.getData().getGameName());
            properties.put("game_score", info.getData().getGameScore());
            // 0 only when growingData is non-null and marks a video-card source; null data or any
            // other source gives 1.
            properties.put("detailspage_jump_source", growingData != null && growingData.isVideoCardSource() ? 0 : 1);
            // Adds the same five download_* keys as trackDownloadClick, only when source data
            // exists.
            if (growingData != null) {
                properties.put("download_event_id", growingData.getDownloadEventId());
                properties.put("download_event_type", growingData.getDownloadEventType());
                properties.put("download_event_name", growingData.getDownloadEventName());
                properties.put("download_sub_type", growingData.getDownloadSubType());
                properties.put("download_link_result", growingData.getDownloadLinkResult());
            }
        } catch (Exception e) {
        }
        track2("detailspage_pageview_count", properties, "游戏详情页浏览量");

    }

    public static void trackReservedGameView() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_mygame_reserveame_pageview_count", "个人中心-我的游戏-预约游戏-浏览量");
    }

    public static void trackSwitchAccountView(String gameID) {
        JSONObject properties = new JSONObject();
        try {
            // Only the game ID, sent as text.
            properties.put("game_ID", gameID);
        } catch (Exception e) {
        }
        track2("switch_account_window_show", properties, "切换账号弹窗-浏览量");
    }

    public static void trackCalendarAuthorizeView(String gameName, int calendartype) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // The calendar type int is sent with the game name and no game ID.
            properties.put("getcalendar_type", calendartype);
        } catch (Exception e) {
        }
        track2("Reservation_authorize_pageview_count", properties, "预约游戏-获取日历授权-浏览量");
    }

    /**
     * Third builder of the seven comment-user keys; its event key marks the comment-detail page.
     */
    public static void trackGameCommentUserClick(int commentID, int gameID, String gameName, String userOpenID, String userNickName, boolean isAuthenticate, boolean frameDressStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("comment_ID", commentID);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("user_openID", userOpenID);
            properties.put("user_nickname", userNickName);
            properties.put("authenticate_status", isAuthenticate ? 1 : 2);
            properties.put("frame_dress_status", frameDressStatus ? 1 : 2);
        } catch (Exception e) {
        }
        track2("game_commentdetail_user_click_count", properties, "评价详情页-用户信息-点击量");
    }

    public static void trackGroupMemberSettingClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the IM pair is sent.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_group_setting_member_click_count", properties, "游戏群聊-群设置-群聊成员-点击量");
    }

    public static void trackMultiGameCardClick(int cardID, String cardName, int cardGameplace, int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("card_ID", cardID);
            properties.put("card_name", cardName);
            // card_gameplace is the game's position in the card, sent as given.
            properties.put("card_gameplace", cardGameplace);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("home_cardlist_multigames_card_click_count", properties, "首页-卡片列表区-多游戏卡片-点击数");
    }

    public static void trackSearchResultEnterClick(String name, int id) {
        JSONObject properties = new JSONObject();
        try {
            // The int id and name are sent as game_ID and game_name.
            properties.put("game_ID", id);
            properties.put("game_name", name);
        } catch (Exception e) {
        }
        track2("search_resultlist_click_count", properties, "搜索-搜索列表-进入详情页点击数");
    }

    public static void trackMyGroupChatClick(int newMessageType, int newMessageCount) {
        JSONObject properties = new JSONObject();
        try {
            // Same message type and count keys as trackImListDetailsClick.
            properties.put("newmessage_type", newMessageType);
            properties.put("newmessage_count", newMessageCount);
        } catch (Exception e) {
        }
        track2("personal_myim_click_count", properties, "个人中心-我的群聊-点击数");
    }

    public static void trackTopicMessageClick(String topicID, String topicName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("topic_ID", topicID);
            // topicID is text here.
            properties.put("topic_name", topicName);
        } catch (Exception e) {
        }
        track2("topicpage_Messagebutton_click_count", properties, "专题页-留言发布按钮-点击量");
    }

    public static void trackReservationPopupView(String gameName) {
        JSONObject properties = new JSONObject();
        try {
            // Only the game name, with no game ID.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("Reservation_popup_pageview_count", properties, "预约游戏-预约提醒弹窗-浏览量");
    }

    public static void trackGameGroupPageClick(int gameId, String gameName, String gameGroupName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameId);
            properties.put("game_name", gameName);
            // The group name is text, sent with the game pair.
            properties.put("game_group_name", gameGroupName);
        } catch (Exception e) {
        }
        track2("game_groupList_page_click", properties, "游戏组页-点击数");
    }

    public static void trackGroupNicknameClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the IM pair is sent.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_group_setting_nickname_click_count", properties, "游戏群聊-群设置-我在本群的昵称-点击量");
    }

    public static void trackClassifyLabelView(String classifyLabelName, int classifyLabelId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("classify_label_name", classifyLabelName);
            // The label ID is an int here, while trackClassifyGameDetailsClick sends it as text.
            properties.put("classify_label_ID", classifyLabelId);
        } catch (Exception e) {
        }
        track2("classify_label_pageview_count", properties, "找游戏页-标签浏览量");
    }

    public static void trackTopMenuClick(RecomTopResult.TemplateListBean header) {
        JSONObject properties = new JSONObject();
        // header must be non-null; otherwise the first getter throws inside the try and the event
        // is sent with no properties.
        try {
            properties.put("topmemu_ID", header.getId());          //	菜单ID
            properties.put("topmemu_type", header.getLinkType());      // 	菜单类型
            properties.put("topmemu_name", header.getName());       // 菜单名称
        } catch (Exception e) {
        }
        track2("home_topmemu_click_count", properties, "首页-顶部菜单-点击数");
    }

    public static void trackProfileClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_profile_click", "个人中心-个人主页-点击量");
    }

    public static void trackTopicCommentUserClick(int share_ID, int comment_ID, String topic_name, String user_openID, String user_nickname) {
        JSONObject properties = new JSONObject();
        try {
            // share_ID goes under the lower-case key share_id, matching the share events.
            properties.put("share_id", share_ID);
            properties.put("comment_ID", comment_ID);
            properties.put("topic_name", topic_name);
            properties.put("user_openID", user_openID);
            properties.put("user_nickname", user_nickname);
        } catch (Exception e) {
        }
        track2("topicpage_comment_user_click", properties, "专题页-留言区-用户信息-点击量");
    }

    public static JSONObject buildGameEventObject(String imID, String imName, int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            // putImInfo adds im_ID, im_name and sourceType "app" before the game keys.
            putImInfo(imID, imName, properties);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        // Returned even if a put failed, so callers always get an object, possibly missing keys.
        return properties;
    }

    /** A content card's event: its id and name, its game, and sourceType "app" (no im fields). */
    public static JSONObject buildContentCardObject(String contentCardID, String contentCardName, int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("contentcard_id", contentCardID);
            properties.put("contentcard_name", contentCardName);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // sourceType is added last, so if an earlier put throws it is skipped.
            addSourceType(properties);
        } catch (Exception e) {
        }
        // Callers send this object directly with track2.
        return properties;
    }

    public static void trackGameGroupView(String gameGroupName) {
        JSONObject properties = new JSONObject();
        try {
            // Only the group name is sent.
            properties.put("game_group_name", gameGroupName);
        } catch (Exception e) {
        }
        track2("game_groupList_page_view", properties, "游戏组页-浏览量");
    }

    public static void trackGroupSettingView(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            // Only the IM pair is sent.
            properties.put("im_name", imName);
        } catch (Exception e) {
        }
        track2("im_group_setting_pageview_count", properties, "游戏群聊-群设置-浏览量");
    }

    /**
     * Passes empty label strings, which the isEmpty checks in trackClassifyGameDetailsClick treat
     * as absent, so neither classify_label key is sent.
     */
    public static void trackClassifyGameEntry(String gameName, int gameId, int classifyTabName) {
        trackClassifyGameDetailsClick(gameName, gameId, classifyTabName, "", "");
    }

    public static void trackTopMenuView(RecomTopResult.TemplateListBean header) {
        JSONObject properties = new JSONObject();
        try {
            // Same three menu keys as trackTopMenuClick; a null header leaves this pageview with
            // no properties.
            properties.put("topmemu_ID", header.getId());          //	菜单ID
            properties.put("topmemu_type", header.getLinkType());      // 	菜单类型
            properties.put("topmemu_name", header.getName());       // 菜单名称
        } catch (Exception e) {
        }
        track2("home_topmemu_pageview_count", properties, "首页-顶部菜单-浏览数");
    }

    public static void trackReportClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_report_click_count", "个人中心-投诉举报-点击数");
    }

    public static void trackTopicCommentDetailUserClick(int share_ID, int comment_ID, String user_openID, String user_nickname) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_id", share_ID);
            // Same IDs as trackTopicCommentUserClick but without the topic name.
            properties.put("comment_ID", comment_ID);
            properties.put("user_openID", user_openID);
            properties.put("user_nickname", user_nickname);
        } catch (Exception e) {
        }
        track2("topicpage_commentdetail_user_click", properties, "专题页-留言详情-用户信息-点击量");
    }

    /**
     * Mutates and returns the same object so calls can be chained; the JSONException is declared,
     * so callers must catch it, as the callers of putImInfo do.
     */
    public static JSONObject addSourceType(JSONObject jsonObject) throws JSONException {
        jsonObject.put("sourceType","app");
        return jsonObject;
    }

    public static void trackContinueDownloadClick(int gameID, String gameName, int gamepackType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as the other download/install events.
            properties.put("game_pack_type", gamepackType);
        } catch (Exception e) {
        }
        track2("gameload_goonload_button_click_count", properties, "游戏下载安装-继续下载");

    }

    public static void trackUnansweredSettingClick(String imID, String imName, boolean show) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // true is sent as 0 and false as 1.
            properties.put("switch_result", show ? 0 : 1);
        } catch (Exception e) {
        }
        track2("im_group_setting_unanswered_click_count", properties, "游戏群聊-群设置-显示待解答消息-点击量");
    }

    public static void trackClassifyGameDetailsClick(String name, int id, int classifyTabName, String classifyLabelId, String classifyLabelName) {
        JSONObject properties = new JSONObject();
        try {
            // The tab value is an int.
            properties.put("classify_tab_name", classifyTabName);//找游戏页tab
            properties.put("game_ID", id);
            properties.put("game_name", name);
            // TextUtils.isEmpty is true for null and for empty text, so either leaves the label
            // name out.
            if (!TextUtils.isEmpty(classifyLabelName)) {
                properties.put("classify_label_name", classifyLabelName);//标签名称
            }
            // The label ID is text here and is added under the same emptiness rule, independently
            // of the name.
            if (!TextUtils.isEmpty(classifyLabelId)) {
                properties.put("classify_label_ID", classifyLabelId);//标签id
            }
        } catch (Exception e) {
        }
        track2("classify_gamelist_click_count", properties, "找游戏页-点击进入游戏详情页-点击数");
    }

    public static void trackLinkAccountTieClick() {
        // A property-free event sent through trackSimple.
        trackSimple("linkaccount_tie_click_count", "绑定账号页-绑定-点击数");
    }

    public static void trackAccountSecurityClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_security_click_count", "个人中心-账号与安全-点击数");
    }

    public static void trackTopicGameDownloadClick(int id, String name, int topic_ID, String topic_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            properties.put("game_name", name);
            // topic_ID is an int here, while trackTopicGameClick sends it as text.
            properties.put("topic_ID", topic_ID);
            properties.put("topic_name", topic_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        track2("topicpage_game_download_click_count", properties, "专题页-具体游戏-下载按钮-点击数");

    }

    public static void putImInfo(String imID, String imName, JSONObject properties) throws JSONException {
        properties.put("im_ID", imID);
        properties.put("im_name", imName);
        // Besides the two IM keys this adds sourceType, so every object passed through putImInfo
        // also carries that marker.
        addSourceType(properties);
    }

    public static void trackPauseDownloadClick(int gameID, String gameName, int gamepackType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as the other download/install events.
            properties.put("game_pack_type", gamepackType);
        } catch (Exception e) {
        }
        track2("gameload_pauseload_button_click_count", properties, "游戏下载安装-暂停下载");
    }

    public static void trackGroupWelfareCancelClick(String gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            // The gift ID is text here, unlike the int gift IDs of the game-detail gift events.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_groupwelfare_cancel_click_count", properties, "游戏群聊-入群礼包-取消按钮-点击数");
    }

    public static void trackGiftEntryClick(String gameName, int gameID, int gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_gift_amount", gameGiftId);
            // Only these three keys are sent; the gift entry has no separate gift ID key.
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_gift_button_click_count", properties, "游戏详情页-礼包入口-点击数");

    }

    public static void trackLeaderboardGameClick(int leaderboard_ID, String leaderboard_name, int game_ID, String game_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", game_ID);
            // The leaderboard ID is an int and its name text.
            properties.put("leaderboard_ID", leaderboard_ID);
            properties.put("leaderboard_name", leaderboard_name);
            properties.put("game_name", game_name);
        } catch (Exception e) {
        }
        track2("leaderboard_gamelist_click_count", properties, "排行榜-点击进入游戏详情页-点击数");
    }

    public static void trackVipEntryClick() {
        // A property-free event sent through trackSimple.
        trackSimple("personal_vip_button_click_count", "个人中心-会员体系入口-点击量");
    }

    public static void trackTopicTextClick(String pageskip_type, String page_ID, String page_link) {
        JSONObject properties = new JSONObject();
        try {
            // All three are text; the pageskip_type values are not interpreted here.
            properties.put("pageskip_type", pageskip_type);
            properties.put("page_ID", page_ID);
            properties.put("page_link", page_link);
        } catch (Exception e) {
        }
        track2("topicpage_text_click_count", properties, "专题页-图片/文字-点击数");
    }

    public static void addAccessAppName(JSONObject listEvent) {
        // When the check is false nothing is added, so the missing key, not a second value, marks
        // other devices.
        if (DeviceUtils.isAccessApp()) {
            try {
                // The value is the fixed int 2.
                listEvent.put("Access_app_name", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public static void trackStartDownloadClick(int gameID, String gameName, int gamepackType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as the other download/install events.
            properties.put("game_pack_type", gamepackType);
        } catch (Exception e) {
        }
        track2("gameload_startload_button_click_count", properties, "游戏下载安装-开始下载");
    }

    public static void trackGroupWelfareCopyClick(String gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            // Same gift ID key as trackGroupWelfareCancelClick.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_groupwelfare_copy_click_count", properties, "游戏群聊-入群礼包-复制按钮-点击数");
    }

    public static void trackVoucherEntryClick(String gameName, int gameID, int gameVoucherAmount) {
        JSONObject properties = new JSONObject();
        try {
            // The voucher amount is an int, put before the game pair.
            properties.put("game_voucher_amount", gameVoucherAmount);
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_voucher_button_click_count", properties, "游戏详情页-优惠券入口-点击数");
    }

    public static void trackLeaderboardLabelView(RankTagBean.DataList dataList) {
        JSONObject properties = new JSONObject();
        try {
            // dataList must be non-null; a null one throws inside the try and the event carries no
            // properties.
            properties.put("leaderboard_ID", dataList.getId());
            properties.put("leaderboard_name", dataList.getName());
        } catch (Exception e) {
        }
        track2("leaderboard_label_pageview_count", properties, "排行榜-标签浏览量");
    }

    public static void trackWithPullUp(String eventName, String eventLabel) {
        JSONObject properties = new JSONObject();
        // The only property is pullUp_event, so the caller chooses the event key and label but not
        // the payload.
        addPullUpEvent(properties);
        track2(eventName, properties, eventLabel);
    }

    public static void trackSimple(String eventName, String eventLabel) {
        // The no-properties overload of track is used.
        AbstractGrowingIO.getInstance().track(eventName);
        // Logged under the same tag as track2, with the key and label but no JSON line.
        Logger.log("GGSMD", "track: " + eventName + "\n" + eventLabel);
    }

    public static JSONObject addPullUpEvent(JSONObject properties) {
        try {
            // 1 when the app instance reports it was started by the SDK, otherwise 0; a failure
            // here is ignored and leaves the key out.
            if (BTApp.getInstances().isStartBySdk()) {
                properties.put("pullUp_event", 1);
            } else {
                properties.put("pullUp_event", 0);
            }
        } catch (Exception ignored) {

        }
        // Returns the object it was given so callers can chain or ignore the result.
        return properties;
    }

    public static String getLocalIpAddress() {
        try {
            // Walks every interface and each of its addresses in the order the platform lists
            // them, and returns the first address that is not loopback; that can be IPv4 or IPv6,
            // and interface state is not checked.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostAddress already returns a String; the toString call returns the
                        // same text.
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // null when no non-loopback address exists or when enumeration fails with SocketException.
        return null;
    }

    public static void trackGroupWelfareView(String gameGiftId) {
        JSONObject properties = new JSONObject();
        try {
            // The gift ID is text, sent unchanged.
            properties.put("game_gift_ID", gameGiftId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_groupwelfare_pageview_count", properties, "游戏群聊-入群礼包-浏览数");
    }

    public static void trackRebateApplyDetailsApplyClick(String gameName, int gameID, int gameWelfareId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as trackRebateApplyDetailsView under the apply-button event key.
            properties.put("game_welfare_ID", gameWelfareId);
        } catch (Exception e) {
        }
        track2("detailspage_rebateapplydetails_apply_button_count", properties, "福利申请页-申请按钮-点击数");
    }

    public static void trackSearchCountView(boolean isSuccess, String searchKey) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("search_keyword", searchKey);
            // Success is sent as 2 and failure as 1.
            properties.put("search_result", isSuccess ? 2 : 1);
        } catch (Exception e) {
        }
        track2("search_resultlist_count", properties, "搜索-搜索列表-搜索次数");
    }

    public static void trackAuthenticateTagClick(String authenticateTag) {
        JSONObject properties = new JSONObject();
        try {
            // The tag is text, sent unchanged.
            properties.put("authenticate_tag", authenticateTag);
        } catch (Exception e) {
        }
        track2("profile_authenticate_click", properties, "个人主页-认证标识-点击量");
    }

    public static void track2(String event, JSONObject properties, String eventName) {
        // GrowingIO receives the event key and the properties; the readable third argument never
        // leaves the device.
        AbstractGrowingIO.getInstance().track(event, properties);
        // properties must be non-null, since toString is called on it; every caller in this class
        // passes an object it built or got from a builder.
        Logger.log("GGSMD", "track: " + event + "\n" + eventName + "\n" + properties.toString());
    }

    public static void trackBaikeContentBackClick(String contentCardID, String contentCardName, int gameID, String gameName) {
        // The content-card builder supplies the card, game and sourceType keys, so nothing is
        // added here.
        JSONObject properties = buildContentCardObject(contentCardID, contentCardName, gameID, gameName);
        track2("baike_contentPage_cancel_click_count", properties, "百科-内容详情-返回-点击量");

    }

    public static void trackGroupBaikeClick(String imID, String imName, int id, String name) {
        // The IM-plus-game builder supplies every key, including sourceType.
        JSONObject properties = buildGameEventObject(imID, imName, id, name);
        track2("group_baike_click_count", properties, "群聊-游戏百科-点击量");
    }

    public static void trackImImageClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
        } catch (Exception e) {
            // Printed on failure; the event is still sent.
            e.printStackTrace();
        }
        track2("im_image_click_count", properties, "游戏群聊-上传图片-点击数");

    }

    public static void trackSignInButtonClick(int result, boolean canPullUp) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("loginreg_result", result);
            // canPullUp becomes one of two texts under signin_jupm_type, while addPullUpEvent
            // separately records an SDK start as 1 or 0.
            properties.put("signin_jupm_type", canPullUp ? "是" : "否");
            // Called inside the try, after the two login keys.
            addPullUpEvent(properties);
        } catch (Exception e) {
        }
        track2("login_account_signin_signinbutton_click_count", properties, "账号登录页-登录按钮-点击数");
    }

    public static void trackVideoSoundClick() {
        // A property-free event sent through trackSimple.
        trackSimple("video_sound_click_count", "视频控件——声音组件点击数");
    }

    public static void trackProfileCardClick() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_card_click", "个人主页-省钱卡标识-点击量");
    }

    /**
     * The parameter order is name, id, readable label, then event key; trackMyGameListClick passes
     * them in that order, and swapping the last two would send the label as the event key.
     */
    public static void trackGameEvent(String name, int id, String eventName, String event) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            properties.put("game_name", name);
        } catch (Exception e) {
        }
        // The fourth parameter becomes the event key and the third only the log label.
        track2(event, properties, eventName);

    }

    public static void trackBaikeContentMoreClick(String contentCardID, String contentCardName, int gameID, String gameName) {
        // Same builder as the other baike content events; only the event key differs.
        JSONObject properties = buildContentCardObject(contentCardID, contentCardName, gameID, gameName);
        track2("baike_contentPage_more_click_count", properties, "百科-内容详情-更多-点击量");

    }

    public static void trackGroupContentCardClick(String imID, String imName, String contentCardID, String contentCardName) {
        JSONObject properties = new JSONObject();
        try {
            // putImInfo adds the IM pair and sourceType before the two content-card keys.
            putImInfo(imID, imName, properties);
            properties.put("contentcard_id", contentCardID);
            properties.put("contentcard_name", contentCardName);
        } catch (Exception e) {
        }
        track2("group_contentcard_click_count", properties, "群聊-百科内容分享卡片-点击量");

    }

    public static void trackLongPressAvatarClick(String imName, String imID, String senderACCID, String senderNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imID);
            properties.put("sender_ACCID", senderACCID);
            // Sender fields are text, matching the reply and answer events.
            properties.put("sender_nickname", senderNickName);
        } catch (Exception e) {
        }
        track2("im_longpress_avatar_count", properties, "游戏群聊-长按头像艾特-点击数");
    }

    public static void trackRegisterButtonClick(int result, boolean canPullUp) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("loginreg_result", result);
            properties.put("signin_jupm_type", canPullUp ? "是" : "否");
            // Same pull-up fields as the sign-in and one-key login events.
            addPullUpEvent(properties);
        } catch (Exception e) {
        }
        track2("login_account_register_registerbutton_click_count", properties, "账号注册页-注册按钮-点击数");


    }

    public static void trackLikesReceivedClick(String contentType) {
        JSONObject properties = new JSONObject();
        try {
            // The content type is text.
            properties.put("content_type", contentType);
        } catch (Exception e) {
        }
        track2("message_Likesreceived_page_click_count", properties, "消息中心-收到的赞-具体内容-点击量");

    }

    public static void trackProfileCommentDetailsClick(int commentID, int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("comment_ID", commentID);
            properties.put("game_ID", gameID);
            // Same three keys as trackProfileGameDetailsClick; only the event key marks which
            // detail page was opened.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("profile_comment_commentDetails_click", properties, "个人主页-游戏评价-进入评价详情-点击量");

    }

    public static void trackMyGameView() {
        // A property-free event sent through trackSimple.
        trackSimple("mygame_pageview_count", "我的游戏-浏览量");

    }

    public static void trackBaikeShareCancelClick(String imID, String imName, String contentCardID, String contentCardName, int gameID, String gameName, String shareResult) {
        // Starts from buildGameEventObject, so the IM keys, sourceType and game keys are already
        // present; the three content keys are added on top.
        JSONObject properties = buildGameEventObject(imID, imName, gameID, gameName);
        try {
            properties.put("contentcard_id", contentCardID);
            properties.put("contentcard_name", contentCardName);
            properties.put("share_result", shareResult);
        } catch (Exception e) {
        }
        track2("baike_contentPage_sharetc_cancel_click_count", properties, "百科-内容详情-分享弹窗-结果-点击量");

    }

    public static void trackHomeDetailsStartGameClick(int gameID, String gameName, int gamePack, int popupType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_pack_type", gamePack);
            // popup_type is the caller's int; the home single-game detail events all send it with
            // the pack type.
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Details_Startgame_count", properties, "首页-单游戏详情-开始游戏-点击数");
    }

    public static void trackImMessageLinkClick(String imName, String imID, String yunxinMessageID, String senderACCID, String senderNickName, String shareContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            properties.put("yunxin_message_ID", yunxinMessageID);
            properties.put("sender_ACCID", senderACCID);
            properties.put("sender_nickname", senderNickName);
            // share_content is added to the five message keys used by the reply and answer events.
            properties.put("share_content", shareContent);
        } catch (Exception e) {
        }
        track2("im_messgae_link_click_count", properties, "游戏群聊-消息详情-链接-点击量");
    }

    public static void trackOneKeyLoginClick(int result, boolean canPullUp) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("loginreg_result", result);
            properties.put("signin_jupm_type", canPullUp ? "是" : "否");
            // Same pull-up fields as the sign-in and register events.
            addPullUpEvent(properties);
        } catch (Exception e) {
        }
        track2("login_authentication_button_click_count", properties, "一键登录页-一键登录-点击数");
    }

    public static void trackBaikeShareMessageClick(String imID, String imName, String contentCardID, String contentCardName, int gameID, String gameName) {
        // Same base as trackBaikeShareCancelClick, with no share result.
        JSONObject properties = buildGameEventObject(imID, imName, gameID, gameName);
        try {
            properties.put("contentcard_id", contentCardID);
            properties.put("contentcard_name", contentCardName);
        } catch (Exception e) {
        }
        track2("baike_contentPage_sharetc_message_click_count", properties, "百科-内容详情-分享弹窗-给伙伴留言-点击量");
    }

    public static void trackMessageClick(String functionType, String contentType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("function_type", functionType);
            // Both values are text; trackMessageLikeView sends the same pair.
            properties.put("content_type", contentType);
        } catch (Exception e) {
        }
        track2("message_reply_page_click_count", properties, "消息中心-收到的回复-具体内容-点击量");

    }

    public static void trackMessageLikeView(String functionType, String contentType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("function_type", functionType);
            properties.put("content_type", contentType);
        } catch (Exception e) {
        }
        // Same two keys as trackMessageClick under a pageview event key.
        track2("message_like_click_pageview_count", properties, "消息中心页-点赞/回复-具体内容点击-浏览量");

    }

    public static void trackProfileGameDetailsClick(int commentID, int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("comment_ID", commentID);
            properties.put("game_ID", gameID);
            // Same three keys as trackProfileCommentDetailsClick.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("profile_comment_gameDetails_click", properties, "个人主页-游戏评价-进入游戏详情-点击量");

    }

    public static void trackMyGameListClick(String gameName, int gameID) {
        // Arguments are passed in the order that trackGameEvent expects, label before event key.
        trackGameEvent(gameName, gameID, "我的游戏-具体游戏-点击数", "mygame_gamelist_click_count");
    }

    public static void trackHomeFloatClick(int gameID, String gameName, int gamePack, int popupType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_pack_type", gamePack);
            // Same four keys as the other home single-game events.
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Float_count", properties, "首页-浮球-点击数");
    }

    public static void trackImPageView(String imID, String imName, int speakStatus, boolean isVisitor) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // speak_status is the caller's int.
            properties.put("speak_status", speakStatus);
            // isVisitor true is 1 and false is 2.
            properties.put("visitor_type", isVisitor ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_pageview_count", properties, "游戏群聊-浏览量");
    }

    public static void trackHomeIconClick(int iconID, int iconPlace, String iconName, int pageSkipType, String pageID, String pageLink) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("icon_ID", iconID);
            properties.put("icon_place", iconPlace);
            properties.put("icon_name", iconName);
            properties.put("pageskip_type", pageSkipType);
            // Only cases 1 and 3 add page keys; type 2 and any other value leave just
            // pageskip_type and the icon fields, since this event has no game arguments.
            switch (pageSkipType) {
                case 1:
                    // Case 1 puts pageLink under both keys, so pageID is not part of the payload
                    // for that type.
                    properties.put("page_ID", pageLink);
                    properties.put("page_link", pageLink);
                    break;
                case 3:
                    properties.put("page_ID", pageID);
                    properties.put("page_link", pageLink);
                    break;
            }
        } catch (Exception e) {
        }
        track2("home_icon_click_count", properties, "首页-金刚区ICON-点击数");
    }

    public static void trackNewFansFollowClick(String userOpenID, String userNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("user_openID", userOpenID);
            // Same user pair as the other new-fans events.
            properties.put("user_nickname", userNickName);
        } catch (Exception e) {
        }
        track2("message_newFans_follow_click", properties, "消息中心-新粉丝-关注-点击量");
    }

    public static void trackCommunityEnterCardClick(String communityID, String communityName, String communityCardID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("community_ID", communityID);
            properties.put("community_name", communityName);
            // All three community values are text.
            properties.put("community_card_ID", communityCardID);
        } catch (Exception e) {
        }
        track2("profile_community_enterCard_click", properties, "个人主页-社区帖子-进入帖子-点击量");
    }

    public static void setPeopleVariables() {
        JSONObject properties = new JSONObject();
        try {
            String familyCode = AppUtil.getBagFamilyCode();
            // An empty or null family code is replaced by the fixed text no_channel.
            properties.put("login_bag_famliy_code", TextUtils.isEmpty(familyCode) ? "no_channel" : familyCode);
            UserData userData = AppUtil.getUserData();
            // card_type is written only when both the user data and its card status exist;
            // otherwise the key is missing rather than set to the not-opened label.
            if (userData != null && userData.getInvestCardUserStatus() != null) {
                int lastCardType = userData.getInvestCardUserStatus().getLastCardType();
                // 1 and 2 pick the two card-period labels; any other value, for example 0 or 3, is
                // sent as the not-opened label.
                if (lastCardType == 1) {
                    properties.put("card_type", "周卡");
                } else if (lastCardType == 2) {
                    properties.put("card_type", "月卡");
                } else {
                    properties.put("card_type", "未开通");
                }
            }
            if (userData != null) {
                // Level and score are each put under two keys, a recent one and a final one, both
                // from the same current user data.
                properties.put("user_vipLevel_recent", userData.getLevel());
                properties.put("user_vipLevel_final", userData.getLevel());
                properties.put("user_vipValue_recent", userData.getScore());
                properties.put("user_vipValue_final", userData.getScore());
                properties.put("user_type", userData.getGioUserType());
            }
            InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
            // Same rule as setVisitorInfo: the game ID as text only for delivery method 2,
            // otherwise "no".
            String deliveryGameId = initModel != null && initModel.getDeleveryMethod() == 2 ? "" + initModel.getGameId() : "no";
            // delivery_method is either a boxed Integer or empty text when there is no model.
            properties.put("delivery_method", initModel == null ? "" : Integer.valueOf(initModel.getDeleveryMethod()));
            properties.put("delivery_game_id", deliveryGameId);
            // Keeps the same getter pairing as setVisitorInfo for ad_platform and spread_type.
            properties.put("ad_platform", initModel != null ? initModel.getSpreadType() : "");
            properties.put("spread_type", initModel == null ? Integer.valueOf(0) : initModel.getAdPlatform());
            properties.put("package_name", BTApp.getContext().getPackageName());
            // The channel goes under spread_channel_logging here, not the two channel keys the
            // visitor payload uses.
            properties.put("spread_channel_logging", AppUtil.getSpreadChannel());
            addAccessAppName(properties);
        } catch (Exception e) {
            // On failure the message and the partial properties go to the crash reporter, and
            // setPeopleVariable still receives the partial object.
            CrashReport.postCatchedException(new ReportException(e.getMessage() + "\t用户变量\t" + properties.toString()));
        }
        // Outside the try, so an exception from the SDK reaches the caller.
        AbstractGrowingIO.getInstance().setPeopleVariable(properties);
    }

    public static void trackBaikeContentView(String contentCardID, String contentCardName, int gameID, String gameName) {
        // Content-card builder output is sent as is.
        JSONObject properties = buildContentCardObject(contentCardID, contentCardName, gameID, gameName);
        track2("baike_contentPage_view", properties, "百科-内容详情-曝光量");
    }

    public static void trackDeliveryH5OpenClick(int gameID, String promotePageName, int promoteType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("promote_H5_page_name", promotePageName);
            // The promote type int is sent with the page name and game ID.
            properties.put("promote_H5_type", promoteType);
        } catch (Exception e) {
        }
        track2("home_Details_DeliveryH5_open_count", properties, "首页-单游戏-投放指定H5-请求打开量");
    }

    public static void trackKeyGameClick(int gameID, String gameName, int pageSkipType, String pageID, String pageLink) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("pageskip_type", pageSkipType);
            // Game fields are added only for type 2; type 1 reuses pageLink for both page keys,
            // type 3 uses pageID, and other values add nothing beyond pageskip_type.
            switch (pageSkipType) {
                case 1:
                    properties.put("page_ID", pageLink);
                    properties.put("page_link", pageLink);
                    break;
                case 2:
                    properties.put("game_ID", gameID);
                    properties.put("game_name", gameName);
                    break;
                case 3:
                    properties.put("page_ID", pageID);
                    properties.put("page_link", pageLink);
                    break;
            }
        } catch (Exception e) {
        }
        track2("home_keygame_click_count", properties, "首页-重点游戏区-点击数");
    }

    public static void trackNewFansUserClick(String userOpenID, String userNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("user_openID", userOpenID);
            // Same user pair as trackNewFansFollowClick under a different event key.
            properties.put("user_nickname", userNickName);
        } catch (Exception e) {
        }
        track2("message_newFans_uesr_click", properties, "消息中心-新粉丝-用户信息-点击量");
    }

    public static void trackCommunityEnterCommunityClick(String communityID, String communityName, String communityCardID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("community_ID", communityID);
            properties.put("community_name", communityName);
            // Same three keys as trackCommunityEnterCardClick.
            properties.put("community_card_ID", communityCardID);
        } catch (Exception e) {
        }
        track2("profile_community_enterCommunity_click", properties, "个人主页-社区帖子-进入社区-点击量");
    }

    public static void trackVersionPopupCloseClick(String verssonType) {
        JSONObject properties = new JSONObject();
        try {
            // The key literal verson_renew_type is shared by the three version popup events.
            properties.put("verson_renew_type", verssonType);
        } catch (Exception e) {
        }
        track2("version_popup_close_button_click_count", properties, "版本更新弹窗-取消-按钮-点击数");

    }

    public static void trackBaikePushCloseClick(String contentCardID, String contentCardName, int gameID, String gameName) {

        // Content-card builder output; the push view event uses the same builder.
        JSONObject properties = buildContentCardObject(contentCardID, contentCardName, gameID, gameName);
        track2("baike_tc_cancel_click_count", properties, "百科推送弹窗-关闭button-点击量");
    }

    public static void trackDeliveryH5SuccessClick(int gameID, String promotePageName, String pageName, int promoteType) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("promote_H5_page_name", promotePageName);
            // page_name is added here, and the open-request event does not have it.
            properties.put("page_name", pageName);
            properties.put("promote_H5_type", promoteType);
        } catch (Exception e) {
        }
        track2("home_Details_Details_DeliveryH5_success_count", properties, "首页-单游戏详情-投放指定H5-成功打开量");

    }

    public static void trackImRemindClick(int remindType) {

        JSONObject properties = new JSONObject();
        try {
            // remind_type is the caller's int.
            properties.put("remind_type", remindType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_remind_click_count", properties, "游戏群聊-消息提醒-点击数");
    }

    public static void trackSingleGameCardClick(int cardID, String cardName, String pageID, String pageLink, int pageSkipType, String gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("pageskip_type", pageSkipType);
            // Same three-way destination rule as the other card events; card fields follow the
            // switch for every type.
            switch (pageSkipType) {
                case 1:
                    properties.put("page_ID", pageLink);
                    properties.put("page_link", pageLink);
                    break;
                case 2:
                    properties.put("game_ID", gameID);
                    properties.put("game_name", gameName);
                    break;
                case 3:
                    properties.put("page_ID", pageID);
                    properties.put("page_link", pageLink);
                    break;
            }
            properties.put("card_ID", cardID);
            properties.put("card_name", cardName);
        } catch (Exception e) {
        }
        track2("home_cardlist_singlegame_click_count", properties, "首页-卡片列表区-单游戏卡片-点击数");
    }

    public static void trackNewFansUnfollowClick(String userOpenID, String userNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("user_openID", userOpenID);
            // Same user pair as the other new-fans events.
            properties.put("user_nickname", userNickName);
        } catch (Exception e) {
        }
        track2("message_newFans_unfollow_click", properties, "消息中心-新粉丝-取消关注-点击量");
    }

    public static void trackProfileFansClick(String fansCount) {
        JSONObject properties = new JSONObject();
        try {
            // fansCount is text, not a number.
            properties.put("fans_count", fansCount);
        } catch (Exception e) {
        }
        track2("profile_fans_click", properties, "个人主页-TA的粉丝-点击量");
    }

    public static void trackVersionPopupView(String versionType) {
        JSONObject properties = new JSONObject();
        try {
            // Same key as the close and update events of the version popup.
            properties.put("verson_renew_type", versionType);
        } catch (Exception e) {
        }
        track2("version_popup_pageview_count", properties, "版本更新弹窗-浏览量");
    }

    public static void trackImRemindView(int remindType) {

        JSONObject properties = new JSONObject();
        try {
            // Same key as trackImRemindClick under a pageview event key.
            properties.put("remind_type", remindType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_remind_pageview_count", properties, "游戏群聊-消息提醒-浏览数");
    }

    public static void trackBaikePushClick(String imID, String imName, int gameID, String gameName) {
        // Unlike the other push events, this one is built from IM and game keys rather than
        // content-card keys.
        JSONObject properties = buildGameEventObject(imID, imName, gameID, gameName);
        track2("baike_tc_click_count", properties, "百科推送弹窗-点击量");
    }

    public static void trackHomeDetailsEnterGameClick(int gameID, String gameName, int game_pack) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same game and pack keys as trackGameDetailsJumpClick.
            properties.put("game_pack_type", game_pack);
        } catch (Exception e) {
        }
        track2("home_Details_Enter_game_count", properties, "首页-单游戏详情-进入游戏-点击数");
    }

    public static void trackImReplyClick(String imName, String imID, String yunxinmessageID, String senderACCID, String senderNickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_name", imName);
            properties.put("im_ID", imID);
            properties.put("yunxin_message_ID", yunxinmessageID);
            properties.put("sender_ACCID", senderACCID);
            // Same five keys as trackImAnswerClick.
            properties.put("sender_nickname", senderNickName);
        } catch (Exception e) {
        }
        track2("im_reply_count", properties, "游戏群聊-回复-点击数");

    }

    public static void trackActivityCardClick(int cardID, String cardName, int pageskip_type, String page_ID, int pageskipType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("pageskip_type", pageskipType);
            // Types 1 and 3 both put page_ID under page_ID and page_link; other types send only
            // pageskip_type and the card fields.
            switch (pageskipType) {
                case 1:
                case 3:
                    properties.put("page_ID", page_ID);
                    properties.put("page_link", page_ID);
                    break;
            }
            properties.put("card_ID", cardID);
            properties.put("card_name", cardName);
        } catch (Exception e) {
        }
        track2("home_cardlist_activity_card_click_count", properties, "首页-卡片列表区-活动类卡片-点击数");

    }

    public static void trackMiniGameWelfareDownloadClick(int id) {
        JSONObject properties = new JSONObject();
        try {
            // The only property is the int game ID.
            properties.put("game_ID", id);
        } catch (Exception e) {
        }
        track2("minigam_welfare_popup_dowm_butt_click", properties, "小游戏-福利弹窗-下载按钮点击数");

    }

    public static void trackProfileFollowListClick(String followUserCount) {
        JSONObject properties = new JSONObject();
        try {
            // followUserCount is text.
            properties.put("follow_user_count", followUserCount);
        } catch (Exception e) {
        }
        track2("profile_followList_click", properties, "个人主页-TA的关注-点击量");
    }

    public static void trackVersionUpdateClick(String versionType) {
        JSONObject properties = new JSONObject();
        try {
            // Same version key as the popup view and close events.
            properties.put("verson_renew_type", versionType);
        } catch (Exception e) {
        }
        track2("version_popup_pupdate_button_click_count", properties, "版本更新弹窗-立即更新-按钮-点击数");
    }

    public static void trackBaikePushView(String contentCardID, String contentCardName, int cardGameId, String cardGame) {
        // Content-card builder output under the push pageview event key.
        JSONObject properties = buildContentCardObject(contentCardID, contentCardName, cardGameId, cardGame);
        track2("baike_tc_view", properties, "百科推送弹窗-曝光量");
    }

    public static void trackOutstockView(int gameID, String gameName, boolean is648, int gamePack, int popupType) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // is648 true is sent as 0 and false as 1.
            properties.put("home_show_648", is648 ? 0 : 1);
            properties.put("game_pack_type", gamePack);
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Details_Outstock_count", properties, "首页-单游戏详情-浏览量");

    }

    public static void trackImReportClick(int reportType) {

        JSONObject properties = new JSONObject();
        try {
            // report_type is the caller's int.
            properties.put("report_type", reportType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_report_click_count", properties, "游戏群聊-消息举报-点击数");
    }

    public static void trackVerificationCodeClick(int result, boolean canPullUp) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("loginreg_result", result);
            properties.put("signin_jupm_type", canPullUp ? "是" : "否");
            // Same pull-up fields as the other login result events.
            addPullUpEvent(properties);
        } catch (Exception e) {
        }
        track2("login_verificationcode_getcode_button_click_count", properties, "手机验证码登录页-获取验证码-点击数");
    }

    public static void trackMiniGameWelfarePopupView(int id) {
        JSONObject properties = new JSONObject();
        try {
            // Only the int game ID.
            properties.put("game_ID", id);
        } catch (Exception e) {
        }
        track2("minigam_welfare_popup_views", properties, "小游戏-福利弹窗-浏览量");

    }

    public static void trackProfileFollowClick() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_follow_click", "个人主页-关注-点击量");
    }

    public static void trackWelfareCenterClick() {
        // A property-free event sent through trackSimple; the key begins with a capital W.
        trackSimple("Welfare_click_count", "福利中心-点击量");
    }

    public static void trackCategoryGameExposure(int gameID, String gameName, String classifyLabelId, String classifyLabelName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // The label ID and name are text here and are sent even when empty or null, unlike the
            // isEmpty-guarded keys in trackClassifyGameDetailsClick.
            properties.put("classify_label_ID", classifyLabelId);
            properties.put("classify_label_name", classifyLabelName);
        } catch (Exception e) {
        }
        track2("Category_Gamelist_Exposure_count", properties, "分类-游戏列表区-曝光量");

    }

    public static void trackHomePauseDownloadClick(int gameID, String gameName, int gamePack, int popupType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_pack_type", gamePack);
            // Same four keys as the other home single-game events.
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Details_Pausedownload_count", properties, "首页-单游戏详情-暂停下载-点击数");

    }

    public static void trackImSendClick(String imID, String imName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
        } catch (Exception e) {
            // Printed on failure; the event is still sent.
            e.printStackTrace();
        }
        track2("im_send_click_count", properties, "游戏群聊-发送-点击数");

    }

    public static void trackRedeemButtonClick(String gamename, String gameId, String trumpetName, String trumpId, String redeemResult, String trumpetRecharge, String recoveryIncome) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gamename);
            properties.put("game_ID", gameId);
            properties.put("trumpet_name", trumpetName);
            properties.put("trumpet_ID", trumpId);
            // redeem_result takes the place of recovery_result, and the other six keys match
            // trackRecycleButtonClick.
            properties.put("redeem_result", redeemResult);
            properties.put("trumpet_recharge", trumpetRecharge);
            properties.put("recovery_income", recoveryIncome);
        } catch (Exception e) {
        }
        track2("recoveryrecord_redeembutton_click_count", properties, "回收记录页-赎回按钮-点击数");

    }

    public static void trackMyGameEnterClick(int gameID, String gameName) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // game_pack_type is fixed at 2 for this event, whatever the game.
            properties.put("game_pack_type", 2);
        } catch (Exception e) {
        }
        track2("mygame_Enter_game_count", properties, "我的游戏-进入游戏-点击数");

    }

    public static void trackProfileGroupClick(int joinGroupCount) {
        JSONObject properties = new JSONObject();
        try {
            // The join count is an int.
            properties.put("joinGroup_count", joinGroupCount);
        } catch (Exception e) {
        }
        track2("profile_group_click", properties, "个人主页-加入的群聊-点击量");

    }

    public static void trackBetaGameCardExposure(int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair; the open-server card exposure event sends the same pair.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("Category_Kaice_GamecardsExposure_count", properties, "分类-开测-游戏卡片-曝光量");

    }

    public static void trackSecondOutstockView(int id, String name, int game_pack, int popupType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            properties.put("game_name", name);
            properties.put("game_pack_type", game_pack);
            // Same four keys as the other home single-game events.
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Details_SecondtimeOutstock_count", properties, "首页-二次打开单游戏详情-浏览量");

    }

    public static void trackImShortcutClick(String imID, String imName, String shortcutbarName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // The shortcut bar name is text.
            properties.put("shortcutbar_name", shortcutbarName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("im_shortcutbar_click_count", properties, "游戏群聊-快捷栏-点击数");

    }

    public static void trackTopicGameClick(int id, String name, String topic_ID, String topic_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            properties.put("game_name", name);
            // topic_ID is text here, unlike the int topic ID in trackTopicGameDownloadClick.
            properties.put("topic_ID", topic_ID);
            properties.put("topic_name", topic_name);
        } catch (Exception e) {
        }
        track2("topicpage_game_click_count", properties, "专题页-具体游戏-点击数");

    }

    public static void trackFollowedBaikeClick(int id, String name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            // Only the game pair is sent.
            properties.put("game_name", name);
        } catch (Exception e) {
        }
        track2("mygame_Followed_baike_click_count", properties, "我的游戏-已关注tab-游戏百科-点击数");
    }

    public static void trackModifySignatureClick() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_modifySignature_click", "个人主页-修改个性签名-点击量");
    }

    public static void trackOpenServerCardExposure(int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("Category_Kaifu_GamecardsExposure_count", properties, "分类-开服-游戏卡片-曝光量");

    }

    public static void trackHomeDetailsCloseClick(int gameID, String gameName, int gamePack, int popupType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_pack_type", gamePack);
            // Same four keys as the other home single-game events.
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Details_close_click_count", properties, "首页-单游戏详情-关闭-点击数");

    }

    public static void trackUnansweredDetailsView(String imID, String imName, int imUnAnswer) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // The count of unanswered messages is an int, shared by the unanswered-list events.
            properties.put("unanswered_quantities", imUnAnswer);
        } catch (Exception e) {
        }
        track2("im_unanswered_details_pageview_count", properties, "游戏群聊-待解答问题列表-浏览量");

    }

    public static void trackBannerClick(int bannerId, String bannerName, int banner_pageskip, int banner_type, String page_ID, String page_link, String game_ID, String game_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("banner_ID", bannerId);
            properties.put("banner_name", bannerName);
            properties.put("pageskip_type", banner_pageskip);
            // Same three-way destination rule as the card events: 1 uses page_link for both keys,
            // 2 adds the game ID and name, 3 uses page_ID; banner_type is added after the switch
            // for every type.
            switch (banner_pageskip) {
                case 1:
                    properties.put("page_ID", page_link);
                    properties.put("page_link", page_link);
                    break;
                case 2:
                    properties.put("game_ID", game_ID);
                    properties.put("game_name", game_name);
                    break;
                case 3:
                    properties.put("page_ID", page_ID);
                    properties.put("page_link", page_link);
                    break;
            }
            properties.put("banner_type", banner_type);
        } catch (Exception e) {
        }
        track2("home_banner_click_count", properties, "首页-BANNER-点击数");

    }

    public static void trackPlayingBaikeClick(int id, String name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            // Only the game pair is sent.
            properties.put("game_name", name);
        } catch (Exception e) {
        }
        track2("mygame_playing_baike_click_count", properties, "我的游戏-正在玩tab-游戏百科-点击数");
    }

    public static void trackModifySignatureSaveClick(boolean success) {
        JSONObject properties = new JSONObject();
        try {
            // success is sent as 0 and failure as 1.
            properties.put("button_click_result", success ? 0 : 1);
        } catch (Exception e) {
        }
        track2("profile_modifySignature_popup_save_click", properties, "个人主页-修改个性签名弹窗-保存-点击量");
    }

    public static void trackCardListClick(int home_card_type, int card_ID, String card_name, String page_ID, String page_link, int pageSkipType, String game_ID, String game_name, int type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("home_card_type", home_card_type);
            properties.put("pageskip_type", pageSkipType);
            // Same three-way destination rule as the single-game card event; home_card_type is put
            // before it.
            switch (pageSkipType) {
                case 1:
                    properties.put("page_ID", page_link);
                    properties.put("page_link", page_link);
                    break;
                case 2:
                    properties.put("game_ID", game_ID);
                    properties.put("game_name", game_name);
                    break;
                case 3:
                    properties.put("page_ID", page_ID);
                    properties.put("page_link", page_link);
                    break;
            }
            properties.put("card_ID", card_ID);
            properties.put("card_name", card_name);

        } catch (Exception e) {
        }
        // type picks the event key: 1 sends classify_prefer_cardlist_game_click_count, 2 sends
        // home_cardlist_click_count, and any other value sends nothing, so the built properties
        // are discarded.
        if (type == 1) {
            track2("classify_prefer_cardlist_game_click_count", properties, "找游戏页-优选-卡片区-游戏-点击数");
        } else if (type == 2) {
            track2("home_cardlist_click_count", properties, "首页-卡片列表区-点击数");
        }

    }

    public static void trackGameDetailsJumpClick(int gameID, String gameName, int gamePack) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            // Same three keys as trackHomeDetailsEnterGameClick.
            properties.put("game_pack_type", gamePack);
        } catch (Exception e) {
        }
        track2("home_Details_gamedetailspage_click_count", properties, "首页-单游戏详情-跳转游戏详情页-点击数");

    }

    public static void trackUnansweredPositionClick(String imID, String imName, int imUnAnswer, String messageID, String senderACCID, String senderNickName) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // Message and sender fields join the unanswered count, which is put last.
            properties.put("yunxin_message_ID", messageID);
            properties.put("sender_nickname", senderNickName);
            properties.put("sender_ACCID", senderACCID);
            properties.put("unanswered_quantities", imUnAnswer);
        } catch (Exception e) {
        }
        track2("im_unanswered_details_position_count", properties, "游戏群聊-待解答问题列表-定位到消息-点击数");

    }

    public static void trackPayTypeClick(int payType) {
        JSONObject properties = new JSONObject();
        try {
            // Concatenation turns payType into text, for example 3 becomes "3";
            // trackRechargePayClick does the same.
            properties.put("pay_type", "" + payType);
        } catch (Exception e) {
        }
        track2("moneyrecharge_pay_type_button_click_count", properties, "平台币充值-支付方式-点击数");

    }

    public static void trackNewCardTypeClick(String status, boolean isShowSaveCard) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("newcard_type", status);
            // isShowSaveCard true is 1 and false is 2.
            properties.put("save_card_is_show", isShowSaveCard ? 1 : 2);
        } catch (Exception e) {
        }
        track2("newcard_Cardtype_click_count", properties, "新省钱卡-卡类型-点击量");

    }

    public static void trackProfileMoreClick() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_more_click", "个人主页-更多-点击量");
    }

    public static void trackChoiceGameVideoClick(String name, int id) {
        JSONObject properties = new JSONObject();
        try {
            // Only the game pair is sent.
            properties.put("game_name", name);
            properties.put("game_ID", id);
        } catch (Exception e) {
        }
        track2("classify_choice_Gamevideo_click_count", properties, "找游戏页-精选游戏-游戏视频-点击量");

    }

    public static void trackLoad648Click() {
        // A property-free event sent through trackSimple.
        trackSimple("home_Details_load_648_click_count", "首页-单游戏详情-下载后-648跳转-点击数");

    }

    public static void trackUnansweredCloseClick(String imID, String imName, int imUnAnswer) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // Same three keys as the other unanswered-list events.
            properties.put("unanswered_quantities", imUnAnswer);
        } catch (Exception e) {
        }
        track2("im_unanswered_shutdown_click_count", properties, "游戏群聊-待解答问题-关闭-点击数");

    }

    public static void trackRechargePayClick(int rechargeCount, int payType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("recharge_count", rechargeCount);
            // The count stays an int while the pay type becomes text.
            properties.put("pay_type", "" + payType);
        } catch (Exception e) {
        }
        track2("moneyrecharge_pay_button_click_count", properties, "平台币充值-支付-点击数");

    }

    public static void trackNewCardPayClick(int status, String cardType) {
        JSONObject properties = new JSONObject();
        try {
            // The String cardType goes under newcard_type and the int status under pay_type.
            properties.put("newcard_type", cardType);
            properties.put("pay_type", status);
        } catch (Exception e) {
        }
        track2("newcard_Pay_button_click_count", properties, "新省钱卡-支付按钮-点击量");

    }

    public static void trackMoreFloatReportClick() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_morefloat_report_click", "个人主页-更多浮层-举报-点击量");
    }

    public static void trackChoiceGameClick(String name, int id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", name);
            // Same pair as trackChoiceGameVideoClick under its own event key.
            properties.put("game_ID", id);
        } catch (Exception e) {
        }
        track2("classify_choice_click_count", properties, "找游戏页-精选游戏-点击量");
    }

    public static void trackHomeStartDownloadClick(int gameID, String gameName, int gamePack, int popupType) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            properties.put("game_name", gameName);
            properties.put("game_pack_type", gamePack);
            // Same four keys as the other home single-game events.
            properties.put("popup_type", popupType);
        } catch (Exception e) {
        }
        track2("home_Details_startdownload_count", properties, "首页-单游戏详情-开始下载-点击数");

    }

    public static void trackUnansweredViewClick(String imID, String imName, int imUnAnswer) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // Same three keys as the other unanswered-list events.
            properties.put("unanswered_quantities", imUnAnswer);
        } catch (Exception e) {
        }
        track2("im_unanswered_view_click_count", properties, "游戏群聊-待解答问题-查看-点击数");

    }

    public static void trackOneKeyTimeoutView(String timeoutCount, String loginJumpType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("timeout_count", timeoutCount);
            // Same two text keys as trackQuickLoginClick.
            properties.put("login_jupm_type", loginJumpType);
        } catch (Exception e) {
        }
        track2("login_authentication_timeout_count", properties, "一键登录-超时跳转");
    }

    public static void trackNewCardHoldingClick() {
        // A property-free event sent through trackSimple.
        trackSimple("newcard_Pay_button_holding_click_count", "新省钱卡-支付按钮-达到持卡上线-点击量");
    }

    public static void trackProfilePageView() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_pageview", "个人主页-浏览量");
    }

    public static void trackChoicePageView(int type) {
        JSONObject properties = new JSONObject();
        try {
            // choice_type is the caller's int.
            properties.put("choice_type", type);
        } catch (Exception e) {
        }
        track2("classify_choice_pageview_count", properties, "找游戏页-精选游戏-浏览量");
    }

    public static void trackCardListExposure(int cardType, String cardName, int cardID) {
        JSONObject properties = new JSONObject();
        try {
            // card_type is an int here, while trackUnopenedCardTypeClick and setPeopleVariables
            // put text under the same key.
            properties.put("card_type", cardType);
            properties.put("card_name", cardName);
            properties.put("card_ID", cardID);
        } catch (Exception e) {
        }
        track2("home_cardlist_Exposure_count", properties, "首页-卡片列表区-曝光量");

    }

    public static void trackImWithdrawClick() {

        // A property-free event sent through trackSimple.
        trackSimple("im_withdraw_click_count", "游戏群聊-撤回-点击数");

    }

    public static void trackSplashStatusView(String startPageName, int startPageID, int pageFuc, int pageStatus) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("startpage_name", startPageName);
            properties.put("startpage_ID", startPageID);
            properties.put("pageskip_type", pageFuc);
            // The key starts with a capital I; pageFuc is sent under pageskip_type.
            properties.put("Interface_status", pageStatus);
        } catch (Exception e) {
        }
        track2("startpage_pagestatus_count", properties, "闪屏页-状态");
    }

    public static void trackNewCardAdClick(int id) {
        JSONObject properties = new JSONObject();
        try {
            // The advertisement ID is an int.
            properties.put("advertisement_id", id);
        } catch (Exception e) {
        }
        track2("newcard_advertisement_click_count", properties, "新省钱卡-广告点击-点击量");

    }

    public static void trackRecentlyPlayClick(int count) {
        JSONObject properties = new JSONObject();
        try {
            // The recent-play count is an int.
            properties.put("recentlyPlay_game_count", count);
        } catch (Exception e) {
        }
        track2("profile_recentlyPlay_click", properties, "个人主页-最近在玩-点击量");

    }

    public static void trackContinueGameClick(String gameName, String gameId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            // gameId is text here.
            properties.put("game_ID", gameId);
        } catch (Exception e) {
        }
        track2("continuegame_button_click_count", properties, "返回游戏按钮-点击数");

    }

    public static void trackContentCardClick(String id, String card_name, int pageskip) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("card_ID", id);
            properties.put("card_name", card_name);
            // The card ID is text, unlike the int card IDs of the other card events, and pageskip
            // is sent without choosing destination keys.
            properties.put("pageskip_type", pageskip);
        } catch (Exception e) {
        }
        track2("home_cardlist_content_card_click_count", properties, "首页-卡片列表区-内容卡片-点击数");

    }

    public static void trackClearMessageClick(String imID, String imName, String receiveResult) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // receiveResult is text; trackGroupDropoutClick sends the same key.
            properties.put("clearmessage_receive_result", receiveResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("imdetails_clearmessage_click_count", properties, "群聊详情-清空聊天记录-点击数");
    }

    public static void trackOneKeyLoginSpendTime(long spendTime) {
        JSONObject properties = new JSONObject();
        try {
            // The raw millisecond value is sent next to the bucket label.
            properties.put("spendtime_count", spendTime);
            // The empty default is always replaced, because the branches below cover every long
            // value.
            String timeinterval_count = "";
            // Negative times also land in this first bucket.
            if (spendTime < 1000) {
                timeinterval_count = "1s内";
            } else if (spendTime >= 1000 && spendTime < 1500) {
                timeinterval_count = "1-1.5";
            } else if (spendTime >= 1500 && spendTime < 2000) {
                timeinterval_count = "1.5-2";
            } else if (spendTime >= 2000 && spendTime < 2500) {
                timeinterval_count = "2-2.5";
            } else if (spendTime >= 2500 && spendTime < 3000) {
                timeinterval_count = "2.5-3";
            } else if (spendTime >= 3000 && spendTime < 3500) {
                timeinterval_count = "3-3.5";
            } else if (spendTime >= 3500 && spendTime < 4000) {
                timeinterval_count = "3.5-4";
            } else if (spendTime >= 4000 && spendTime < 4500) {
                timeinterval_count = "4-4.5";
            } else if (spendTime >= 4500 && spendTime < 5000) {
                timeinterval_count = "4.5-5";
            } else if (spendTime >= 5000 && spendTime < 5500) {
                timeinterval_count = "5-5.5";
            } else if (spendTime >= 5500 && spendTime < 6000) {
                timeinterval_count = "5.5-6";
            } else if (spendTime >= 6000 && spendTime < 6500) {
                timeinterval_count = "6-6.5";
            } else if (spendTime >= 6500 && spendTime < 7000) {
                timeinterval_count = "6.5-7";
            } else if (spendTime >= 7000 && spendTime < 7500) {
                timeinterval_count = "7-7.5";
            } else if (spendTime >= 7500 && spendTime < 8000) {
                timeinterval_count = "7.5-8";
            } else if (spendTime >= 8000) {
                timeinterval_count = "8s以上";
            }
            properties.put("timeinterval_count", timeinterval_count);
        } catch (Exception e) {
        }
        track2("login_authentication_spendtime_count", properties, "一键登录页-耗时统计");
    }

    public static void trackNewCardExchangeClick(int result) {
        JSONObject properties = new JSONObject();
        try {
            // The click result is the caller's int.
            properties.put("newcard_click_result", result);
        } catch (Exception e) {
        }
        track2("newcard_exchange_click_count", properties, "新省钱卡-补领卡兑换-点击量");

    }

    public static void trackProfileTabClick(String string) {
        JSONObject properties = new JSONObject();
        try {
            // The tab name is text.
            properties.put("profile_tab_name", string);
        } catch (Exception e) {
        }
        track2("profile_tab_click", properties, "个人主页-tab栏-点击量");
    }

    public static void trackH5GameOpenClick(int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_Enter_game_button_click_count", properties, "游戏详情页-H5游戏-打开-点击数");

    }


    public static void trackCouponCardClick(int cardID, String cardName, int gameID, String gameName, int pageskipType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("card_ID", cardID);
            properties.put("card_name", cardName);
            properties.put("game_name", gameName);
            properties.put("game_ID", gameID);
            // pageskip_type is passed through without a destination switch.
            properties.put("pageskip_type", pageskipType);
        } catch (Exception e) {
        }
        track2("home_cardlist_coupon_card_click_count", properties, "首页-卡片列表区-代金券卡片-点击数");
    }

    public static void trackGroupDropoutClick(String imID, String imName, String receiveResult) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("im_ID", imID);
            properties.put("im_name", imName);
            // Reuses the clearmessage_receive_result key for the exit-group result.
            properties.put("clearmessage_receive_result", receiveResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2("imdetails_dropout_click_count", properties, "群聊详情-退出群聊-点击数");

    }

    public static void trackTopicPageView(int topic_type, int topic_ID, String topic_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("topic_type", topic_type);
            properties.put("topic_ID", topic_ID);
            // Topic type and ID are ints, the name is text.
            properties.put("topic_name", topic_name);
        } catch (Exception e) {
        }
        track2("topicpage_pageview_count", properties, "专题页-浏览量");
    }

    public static void trackNewCardMakeupClick(int result) {
        JSONObject properties = new JSONObject();
        try {
            // Same result key as trackNewCardExchangeClick.
            properties.put("newcard_click_result", result);
        } catch (Exception e) {
        }
        track2("newcard_makeup_click_count", properties, "新省钱卡-平台币补领-点击量");
    }

    public static void trackProfileUnfollowClick() {
        // A property-free event sent through trackSimple.
        trackSimple("profile_unfollow_click", "个人主页-取消关注-点击量");
    }

    public static void trackGameCommentPageView(String id, String name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", name);
            // The game ID is text here.
            properties.put("game_ID", id);
        } catch (Exception e) {
        }
        track2("detailspage_comment_pageview_count", properties, "游戏详情页-看评价页-浏览量");
    }

    public static void trackCouponReceiveClick(int gameId, String gameName, int couponId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", gameName);
            properties.put("game_ID", gameId);
            // The coupon ID is an int next to the game pair.
            properties.put("coupon_ID", couponId);
        } catch (Exception e) {
        }
        track2("home_cardlist_coupon_card_recieve_click_count", properties, "首页-卡片列表区-代金券卡片-领取代金券-点击数");

    }

    public static void trackOnlineMemberClick(String pageGroupId, String pageGroupName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            // Same group pair as the other online-member events.
            properties.put("page_group_name", pageGroupName);
        } catch (Exception e) {
        }
        track2("imdetails_onlinemember_click_count", properties, "群聊详情-在线成员-点击数");

    }

    public static void trackHotGameSearchClick(int id, String name, int position) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", id);
            properties.put("game_name", name);
            // The hot-search position is sent under search_hotgame.
            properties.put("search_hotgame", position);
        } catch (Exception e) {
        }
        track2("search_hotgame_click_count", properties, "搜索-搜索页-热门搜索-点击数");

    }

    public static void trackNewCardPageView(boolean isNewVersion) {
        JSONObject properties = new JSONObject();
        try {
            // isNewVersion true is 1 and false is 2.
            properties.put("newcard_state_type", isNewVersion ? 1 : 2);
        } catch (Exception e) {
        }
        track2("newcard_pageview_count", properties, "新省钱卡-浏览量");
    }

    public static void trackVipClick(int type) {
        JSONObject properties = new JSONObject();
        try {
            // The int is sent under vip_level.
            properties.put("vip_level", type);
        } catch (Exception e) {
        }
        track2("profile_vip_click", properties, "个人主页-会员标识-点击量");
    }

    public static void trackCommentDetailView(String id, String name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_name", name);
            // The game ID is text here.
            properties.put("game_ID", id);
        } catch (Exception e) {
        }
        track2("detailspage_commentdetail_pageview_count", properties, "游戏详情页-评价详情页-浏览量");
    }

    public static void trackCustomHighCardClick(int card_ID, String card_name, String page_ID, String page_link, int pageSkipType, String game_ID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("pageskip_type", pageSkipType);
            // Type 2 adds only game_ID here, with no game name, like trackSlideCardClick.
            switch (pageSkipType) {
                case 1:
                    properties.put("page_ID", page_link);
                    properties.put("page_link", page_link);
                    break;
                case 2:
                    properties.put("game_ID", game_ID);
                    break;
                case 3:
                    properties.put("page_ID", page_ID);
                    properties.put("page_link", page_link);
                    break;
            }
            properties.put("card_ID", card_ID);
            properties.put("card_name", card_name);
        } catch (Exception e) {
        }
        track2("home_cardlist_customhigh_card_click_count", properties, "首页-卡片列表区-自定义高度活动卡片-点击数");
    }

    public static void trackOnlineMemberFoldClick(String pageGroupId, String pageGroupName, boolean base64) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_group_ID", pageGroupId);
            properties.put("page_group_name", pageGroupName);
            // base64 true is 1 and false is 2 under expand_result.
            properties.put("expand_result", base64 ? 1 : 2);
        } catch (Exception e) {
        }
        track2("imdetails_onlinemember_fold_click_count", properties, "群聊详情-在线成员-折叠-点击数");
    }

    public static void trackOpenServerEntryClick(int gameID, String gameName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("game_ID", gameID);
            // Only the game pair is sent.
            properties.put("game_name", gameName);
        } catch (Exception e) {
        }
        track2("detailspage_openserver_button_click_count", properties, "游戏详情页-开服入口-点击数");
    }


    public static void trackNewTaskConditionsView(String message) {
        JSONObject properties = new JSONObject();
        try {
            // The message text is sent unchanged.
            properties.put("message", message);
        } catch (Exception e) {
        }
        track2("newtask_conditions_view", properties, "新人任务-不满足条件弹窗-浏览量");
    }

    public static void trackReservationButtonClick(int button) {
        JSONObject properties = new JSONObject();
        try {
            // The key begins with capitals and carries the caller's button int.
            properties.put("Reservation_Button", button);
        } catch (Exception e) {
        }
        track2("Reservation_Reservationbutton_click_count", properties, "预约游戏详情页-预约按钮-点击量");
    }
}
