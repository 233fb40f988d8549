/*
 * Exposes native app features to the pages shown in a DWebView: page scripts call the
 * @JavascriptInterface methods with JSON payloads, which transJson parses before the code launches
 * native screens, posts tagged EventBus events, starts downloads or returns device and user data
 * synchronously. Many calls also store the name of a JS handler in a string field, and a later
 * main-thread EventBus event (login, recharge, phone binding, real-name change, topic close) calls
 * that handler back through mDWebView.callHandler. Most of those handlers are cleared after one
 * call; the welfare-center handler is kept. The constructor registers with EventBus, so unregister
 * must be called when the page goes away. The chat-room and stay-time flows lazily obtain a
 * WebViewVM scoped to the hosting activity.
 */
package com.dalsalor.yiyuan.main.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import cn.dalsalor.anjiukey.PostEntry;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.calendar.CalendarBean;
import com.dalsalor.yiyuan.bean.chart.CheckInRoomBean;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.init.EmptyBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.bean.userinfo.CheckType;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean;
import com.dalsalor.yiyuan.bean.web.WebCommunitySpace;
import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.dialog.ReserveGameCalendarTipDialog;
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.download.DownloadActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.BindPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.BuyMoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.SetNewPWDActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.callback.TitleStyleListen;
import com.dalsalor.yiyuan.main.web.viewmodel.WebViewVM;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.SpKeys;
import app.common.ToastUtils;
import app.kefu.KefuHelper;
import app.data.BaseResult;
import app.download.button.DownloadDatabase;
import app.core.client.download.button.task.Downloader;
import app.core.client.download.button.task.ResumeDownloader;
import app.promo.DataListUploader;
import app.util.AppUtil;
import app.common.FileUtils;
import app.util.Logger;
import app.core.client.util.NetworkUtils;
import app.core.client.util.PackageUtils;
import app.core.client.util.ParamUtils;
import app.util.SpUtil;
import app.util.StringUtils;

import java.lang.ref.WeakReference;

import logging.debug.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * Instances are normally made through the static addJavascriptObject overloads, which construct
 * the bridge and register it on the given DWebView in one step.
 */
public class JsApi {

    /**
     * Log tag used by the Logger calls in this class.
     */
    public static final String TAG = "WebInterface";

    /**
     * Held weakly so the bridge never keeps the fragment alive. scrollWeb checks both a null
     * reference and a cleared referent before using it.
     */
    public WeakReference<WebFragment> webReference;
    /**
     * Context for every screen jump. The chat-room, calendar, share-group and stay-time paths cast
     * it to AppCompatActivity or LifecycleOwner, so those paths need an activity of that kind.
     */
    public Activity mActivity;
    public DWebView mDWebView;

    /**
     * Filled on first use by getWebViewVM and reused afterwards.
     */
    public WebViewVM mWebViewVM;

    /**
     * When set, closeWebView hands closing over to this callback instead of going back in history
     * or finishing the activity.
     */
    public CloseWeb mCloseWeb;

    /**
     * Receives the title style sent by setLeftTittleStyle; while it is null those calls are
     * ignored.
     */
    public TitleStyleListen mTitleStyleListen;


    /**
     * Wraps the fragment in a new WeakReference on each call. Passing null gives a reference whose
     * get() returns null, which scrollWeb treats as no fragment.
     */
    public void setWebReference(WebFragment webReference) {
        this.webReference = new WeakReference<>(webReference);
    }

    public JsApi(Activity context, DWebView webView) {
        this.mActivity = context;
        this.mDWebView = webView;
        EventBus.getDefault().register(this);

    }

    @JavascriptInterface
    public void refreshWebFragment() {
        // An empty string is the payload; only the tag identifies the event to its subscribers.
        EventBus.getDefault().post("", "refresh_web_fragment");
    }


    /**
     * 根据 name 跳转到对应的原生页面
     */
    @JavascriptInterface
    public void redirectPage(Object o) {

        // transJson yields null for a null or non-JSON argument, and the whole call is then
        // ignored.
        JSONObject jsonObject = transJson(o);
        if (jsonObject == null) {
            return;
        }
        // Both handler names are overwritten on every redirectPage call, whatever the name.
        // optString returns "" for a missing key, so a call without callHandler clears any pending
        // login callback, and a call with one replaces it even for pages unrelated to login.
        callMethod = jsonObject.optString("callHandler");
        callCancelHandler = jsonObject.optString("callCancelHandler");
        String jsName = jsonObject.optString("name");
        // params is a JSON string nested in the payload. Each case that needs it parses it on its
        // own, so bad params only break that case.
        String params = jsonObject.optString("params");

        // There is no default branch, so an unknown name does nothing beyond the handler fields
        // already stored above.
        switch (jsName) {
            //去登陆
            case "login":
                // Already logged-in users get no screen. A callMethod set by this call then fires
                // only on a later login_result_data event.
                if (!AppUtil.isLogin()) {
                    PhoneAuthActivity.jump(mActivity);
                }
                break;
            //跳转任务中心
            case "rwdt":
                WebActivity.jump(mActivity, "https://app.example/mission/center");
                break;
            //活动专题
            case "special":
                try {
                    JSONObject object = new JSONObject(params);
                    // optInt gives 0 when specialId is missing, so the topic screen receives "0".
                    int specialId = object.optInt("specialId");
                    // Set only after params parsed. On a JSONException the previous zty_method
                    // stays in place.
                    zty_method = callMethod;
                    GameTopicActivity.Companion.start(mActivity, String.valueOf(specialId));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //游戏详情
            case "game":
                // The work, including reading mDWebView.getUrl(), is deferred through
                // TaskUtils.post2 rather than done on the bridge thread that invokes
                // @JavascriptInterface methods.
                TaskUtils.INSTANCE.post2((Runnable) () -> {
                    try {
                        JSONObject object = new JSONObject(params);
                        int gameId = object.optInt("gameId");
                        // actionType falls back to 0 when the page omits it; gameId falls back to
                        // 0 as well.
                        int actionType = object.optInt("actionType", 0);
                        String url = mDWebView.getUrl();
                        GameInfoActivity.jump(mActivity, gameId, actionType, GrowingData.Companion.createWebData(url));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                break;
            case "jumpauthid":
                boolean realNameAuthed = AppUtil.isRealNameAuthed();
                // Mode 1 is passed when the user has not passed real-name authentication, mode 2
                // when they have. realnamecall is answered by the change_realname subscriber.
                VerifyIDActivity.jump(mActivity, !realNameAuthed ? 1 : 2);
                realnamecall = callMethod;
                break;
            case "myvoucher":
                MyVoucherActivity.jump(mActivity);
                break;
            case "downloadactivity":
                DownloadActivity.jump(mActivity);

                break;
            case "messageactivity":
                MessageActivity.Companion.jump(mActivity);
                break;
            case "rechargeact":
                // Answered by the ttb_recharge_change subscriber once a recharge event arrives.
                bbt_change_jshandl = callMethod;
                YYRechargeActivity.Companion.jump(mActivity);
                break;
            case "rechargedlist":
                RechargedListActivity.Companion.jump(mActivity);
                break;
            case "mygiftlist":
                MyGiftListActivity.jump(mActivity);
                break;
            case "applywelfarelist":
                ApplyWelfareListActivity.jump(mActivity);
                break;
            case "userinfo":
                UserInfoActivity.jump(mActivity);
                break;
            case "refreshuserinfo":
                // The same string is used as both payload and tag.
                EventBus.getDefault().post("change_userinfo", "change_userinfo");
                break;
            case "jumpqiyu":
                KefuHelper.openKefuIfLoggedIn(mActivity, params);
                break;
            case "searchgame":
                SearchActivity.Companion.jump(mActivity);
                break;
            case "phonemanager":
                // Answered by the change_phone subscriber. Users with a bound phone verify it
                // first; others go straight to binding with the "2" argument.
                bindphone = callMethod;
                //已绑定手机号
                if (AppUtil.hasBoundPhone()) {
                    AuthCurrentPhoneActivity.jump(mActivity, CheckType.phone);
                } else {

                    BindPhoneActivity.jump(mActivity, "2", null);
                }
                break;
            case "setpwdorsetnewpwd":

                // With a bound phone the current number is verified before the password step.
                // Otherwise SetNewPWDActivity opens directly with true and an empty string.
                if (AppUtil.hasBoundPhone()) {
                    AuthCurrentPhoneActivity.jump(mActivity, CheckType.pwd);

                } else {
                    SetNewPWDActivity.jump(mActivity, true, "");
                }
                break;
            case "jump_moneycard":
                MyFragment.Companion.openMoneyCardIfEligible(mActivity);
                break;
            case "jumpwxpay":
                // params is used as a URI for ACTION_VIEW. After either branch
                // openMoneyCardIfEligible still runs, so the money-card screen can follow even
                // when the toast is shown.
                if (AppUtil.isWeChatInstalled(mActivity)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(params));
                    mActivity.startActivity(intent);
                } else {
                    ToastUtils.showToast(mActivity, "请先安装手机微信");
                }
                MyFragment.Companion.openMoneyCardIfEligible(mActivity);
                break;
            case "jump_buy_moneycard":
                // Answered by the buymoneycardsucc subscriber after a successful purchase.
                gmsqk = callMethod;
                // A plain substring test on the raw params string. Text containing 周卡 opens the
                // purchase screen at index 0; any other text, including empty params, opens it at
                // index 1.
                if (params.contains("周卡")) {
                    BuyMoneyCardActivity.Companion.start(mActivity, 0, true);
                } else {
                    BuyMoneyCardActivity.Companion.start(mActivity, 1, true);
                }

                break;

            case "enter_room":
                try {
                    JSONObject object = new JSONObject(params);
                    String gameId = object.optString("gameId");
                    String tid = object.optString("tid");
                    // Stored before the network check. When offline, the method returns with no
                    // result sent, and the handle stays pending until the next enterRoomResult.
                    enterRoomHandle = callMethod;

                    if (!AppUtil.isNetworkAvailable(mActivity)) {

                        return;
                    }

                    // A non-empty tid selects type 2 with tid as the id; otherwise type 1 with
                    // gameId. For example, {"gameId":"12","tid":""} gives id "12" and type 1, and
                    // {"gameId":"12","tid":"88"} gives id "88" and type 2.
                    int type = TextUtils.isEmpty(tid) ? 1 : 2;
                    String id = !TextUtils.isEmpty(tid) ? tid : gameId;

                    TaskUtils.INSTANCE.post2(() -> {

                        // Both observers are created and attached to the activity only once per
                        // JsApi. Later clicks only update mCheckInRoomId and mCheckInRoomType, so
                        // repeated clicks do not stack observers that would each react to every
                        // update.
                        if (mObserverEnterRoom == null) {

                            mObserverEnterRoom = new Observer<EnterChartBean>() {
                                @Override
                                public void onChanged(EnterChartBean bean) {
                                    if (bean == null) {
                                        return;
                                    }

                                    // Result codes map to the values reported to the page: 0 logs
                                    // in to chat and opens the room (1), 109 shows a confirm
                                    // dialog (3), -1 and anything else show a toast (2).
                                    switch (bean.getCode()) {
                                        case 0:
                                            // Only the first entry of the list is used to enter
                                            // the room.
                                            EnterChartBean.DataList data = bean.getDataList().get(0);
                                            if (data == null) {
                                                ToastUtils.showToast(mActivity, "系统错误");

                                                enterRoomResult(2);
                                                return;
                                            }

                                            // The callback is installed before nimLogin so it is
                                            // in place when login completes. It then clears itself
                                            // so a later chat login does not reopen this room.
                                            NimManager.Companion.getINSTANCE().setLoginCallback(() -> {
                                                ChartRoomActivity.Companion.startWithInfo(mActivity, data, bean.getCanSeeQuestion());
                                                NimManager.Companion.getINSTANCE().setLoginCallback(null);

                                                enterRoomResult(1);
                                            });
                                            NimManager.Companion.getINSTANCE().nimLogin(data.getAccid(), data.getToken());
                                            break;

                                        case 109:
                                            Dialog dialog = new NimConfirmDialog(mActivity,
                                                    new OKDialog.Callback() {
                                                        @Override
                                                        public void ok() {
                                                            // An empty URL from the server sends the user to
                                                            // VerifyIDActivity in mode 1; otherwise the returned
                                                            // URL opens in a WebActivity.
                                                            if (TextUtils.isEmpty(bean.getData().getUrl())) {

                                                                VerifyIDActivity.jump(mActivity, 1);
                                                            } else {
                                                                WebActivity.jump(mActivity, bean.getData().getUrl());
                                                            }
                                                        }

                                                        @Override
                                                        public void no() {
                                                        }
                                                    },
                                                    bean.getData().getTitle(),
                                                    bean.getData().getContent(), "去完成");
                                            dialog.show();
                                            // VdsAgent.showDialog is called after show() on every
                                            // dialog shown in this class.
                                            VdsAgent.showDialog((Dialog) dialog);

                                            // Reported right after the dialog appears, before the
                                            // user picks ok or no, so the page learns 3 whichever
                                            // button is pressed.
                                            enterRoomResult(3);
                                            break;

                                        case -1:
                                            ToastUtils.showToast(mActivity, "系统错误");
                                            enterRoomResult(2);
                                            break;

                                        default:
                                            ToastUtils.showToast(mActivity, bean.getMessage());
                                            enterRoomResult(2);
                                            break;
                                    }
                                }
                            };
                            getWebViewVM().getEnterChartRoom().observe((AppCompatActivity) mActivity, mObserverEnterRoom);
                        }

                        if (mObserverCheckInRoom == null) {
                            mObserverCheckInRoom = new Observer<CheckInRoomBean>() {
                                @Override
                                public void onChanged(CheckInRoomBean bean) {

                                    if (bean == null) {
                                        return;
                                    }
                                    // Status 0 with newVersionVisitor 1 logs in with the returned
                                    // account and opens the room by tid. Any other answer
                                    // continues with enterRoom using the stored id and type. That
                                    // request's result reaches mObserverEnterRoom, which finally
                                    // reports to the page through enterRoomResult.
                                    if (bean.getStatus() == 0 && bean.getNewVersionVisitor() == 1) {
                                        NimManager.Companion.getINSTANCE().loginWith(bean.getAccid(), bean.getToken(), () -> {
                                            ChartRoomActivity.Companion.startWithTid(mActivity, bean.getTid(), true);
                                            NimManager.Companion.getINSTANCE().setLoginCallback(null);
                                        });
                                    } else {
                                        getWebViewVM().enterRoom(mCheckInRoomId, mCheckInRoomType);
                                    }
                                }
                            };
                            getWebViewVM().getCheckInRoomVM().observe((LifecycleOwner) mActivity, mObserverCheckInRoom);
                        }

                        // Stored before checkInRoom because the check-in observer reads these
                        // fields when the answer arrives, not the values captured in this lambda.
                        mCheckInRoomId = id;
                        mCheckInRoomType = type;
                        getWebViewVM().checkInRoom(id, type);

                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "welfare_detail":

                try {
                    JSONObject json = new JSONObject(params);
                    // Missing welfareId or gameId become 0, and a missing gameName becomes "".
                    int wid = json.optInt("welfareId");
                    int gid = json.optInt("gameId");
                    String gamename = json.optString("gameName");

                    WelfareDetailActivity.jump(mActivity, wid, gamename, gid);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;

            case "game_comment_detail":
                try {
                    JSONObject aa = new JSONObject(params);
                    // commentId is passed as the first argument and gameId as a string; a missing
                    // value becomes 0 or "0".
                    int artid = aa.optInt("commentId");
                    int gid = aa.optInt("gameId");
                    String gamename = aa.optString("gameName");

                    MessageReplayActivity.Companion.start(mActivity, artid, gamename, 1, String.valueOf(gid));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "account_recycle":
                XiaoHaoActivity.Companion.jump(mActivity);
                break;

            case "QiYu_customer_service":
                KefuHelper.openKefu(mActivity, "h5");
                break;

            case "welfare_center":
                // The value 2 is posted on home_bottom_tap_item before MainActivity is brought up.
                EventBus.getDefault().post(2, "home_bottom_tap_item");
                MainActivity.jump(mActivity);
                break;

            case "welfare_page":
                // ParamUtils reads gameId and gameName straight from the raw params string,
                // without the JSONObject parsing used by other cases.
                WelfareListActivity.jump(mActivity, ParamUtils.INSTANCE.getParam(params, "gameId"), ParamUtils.INSTANCE.getStringParam(params, "gameName"));

                break;

            case "voucher_page":
                VoucherListActivity.jump(mActivity, ParamUtils.INSTANCE.getParam(params, "gameId"));

                break;
        }
    }

    /**
     * Lets the host take over closing. isFloatingBall comes from the floatingBall key of the
     * closeWebView payload and is false when that key is absent.
     */
    public interface CloseWeb {
        void close(boolean isFloatingBall);
    }

    public void setCloseWeb(CloseWeb closeWeb) {
        this.mCloseWeb = closeWeb;
    }

    public void setTitleStyleListen(TitleStyleListen titleStyleListen) {
        this.mTitleStyleListen = titleStyleListen;
    }

    @JavascriptInterface
    public void Success(Object o) {
        // Builds a VerifyMachineBean from ticket, ret and randstr and posts it on
        // verifymachine_result. Missing keys become "" or 0, and any exception is only printed.
        JSONObject json = transJson(o);
        try {
            int ret = json.optInt("ret");
            String ticket = json.optString("ticket");
            String appid = json.optString("appid");
            String bizState = json.optString("bizState");
            String randstr = json.optString("randstr");

            VerifyMachineBean vb = new VerifyMachineBean(ticket, ret, randstr);
            EventBus.getDefault().post(vb, "verifymachine_result");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void Toast(Object o) {

        JSONObject json = transJson(o);

        if (json != null) {
            final String text = json.optString("text");
            // The toast is shown through runOnUiThread. Appending "" passes the text as a plain
            // string.
            mActivity.runOnUiThread(() -> ToastUtils.showToast(mActivity, text + ""));
        }

    }

    //region login 相关

    /**
     * 当取消登录的时候调用的js方法
     */
    public String callCancelHandler = "";

    /**
     * Fires the stored cancel handler only when it is non-empty and the user is still not logged
     * in, then clears it, so it fires at most once per redirectPage that set it.
     */
    public void cancelLogin() {
        if (StringUtils.isNotEmpty(callCancelHandler) && !UserManager.Companion.getUser().isLogin()) {
            onCall(callCancelHandler);
            callCancelHandler = "";
        }
    }

    /**
     * Calls the named page handler with no arguments and no return-value callback.
     */
    public void onCall(String method) {
        mDWebView.callHandler(method, null, null);
    }

    /**
     * 用于记录 登录后执行的js方法
     */
    public String callMethod = "";


    /**
     * 监听用户登录，登录后进行jsCall回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData data) {
        // Any non-null login result fires the pending callMethod once and clears it. callMethod is
        // set by every redirectPage, so the last such call decides which handler runs.
        if (data != null && !TextUtils.isEmpty(callMethod)) {
            mDWebView.callHandler(callMethod, null, null);
            callMethod = "";
        }
    }


    //endregion


    // region 购买、绑定手机、实名等回调

    /**
     * 统计时长的 jscall method
     */
    public String reportCommunityStatTime = "";

    /**
     * 监听购买玩币卡成功，回调h5
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "buymoneycardsucc")
    private void buymoneycardsucc(String data) {
        // Fires the handler stored by jump_buy_moneycard once, then clears it. Events arriving
        // with nothing stored do nothing.
        if (!TextUtils.isEmpty(gmsqk)) {

            mDWebView.callHandler(gmsqk, null, null);
            gmsqk = "";
        }
    }

    /**
     * 监听手机号变更，回调h5
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_phone")
    private void buymoneyc123ardsucc(String data) {
        // Fires the handler stored by phonemanager once and clears it. The String payload of the
        // event is not read.
        if (!TextUtils.isEmpty(bindphone)) {
            mDWebView.callHandler(bindphone, null, null);

            bindphone = "";
        }
    }

    /**
     * 监听实名认证变更，回调h5
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_realname")
    private void buymhfgdhfgdoneyc123ardsucc(String data) {

        // Fires the handler stored by jumpauthid once and clears it.
        if (!TextUtils.isEmpty(realnamecall)) {
            mDWebView.callHandler(realnamecall, null, null);

            realnamecall = "";
        }
    }

    /**
     * 监听充值变更，回调h5
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ttb_recharge_change")
    private void ttb_recharge_change(String data) {
        // Fires the handler stored by rechargeact once and clears it.
        if (!TextUtils.isEmpty(bbt_change_jshandl)) {
            mDWebView.callHandler(bbt_change_jshandl, null, null);
            bbt_change_jshandl = "";
        }
    }

    /**
     * 监听专题页结束，回调h5
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "gamecollecttopicfinish")
    private void gamecollecttopicfinish(String data) {
        // Fires the handler stored by the special case once and clears it.
        if (!TextUtils.isEmpty(zty_method)) {
            mDWebView.callHandler(zty_method, null, null);

            zty_method = "";

        }
    }

    /**
     * 福利中心刷新时回调h5，回调方法保留以便重复调用
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "reload_welfare_center")
    private void reloadWelfareCenter(String data) {
        // Unlike the other handlers this one is not cleared. It runs on every
        // reload_welfare_center event until setObserveLifecycle replaces it.
        if (!TextUtils.isEmpty(welfareCenterCallBack)) {
            mDWebView.callHandler(welfareCenterCallBack, null, null);
        }
    }

    //endregion

    /**
     * 充值后回调的h5方法
     */
    public String bbt_change_jshandl = "";

    /**
     * 专题页结束后回调的h5方法
     */
    public String zty_method = "";

    /**
     * 购买玩币卡成功后回调的h5方法
     */
    public String gmsqk = "";

    /**
     * 绑定手机后回调的h5方法
     */
    public String bindphone = "";

    /**
     * 实名认证后回调的h5方法
     */
    public String realnamecall = "";

    /**
     * 福利中心刷新时回调的h5方法
     */
    public String welfareCenterCallBack = "";

    /**
     * 用于记录 点击聊天室后，是否进入成功
     */
    public String enterRoomHandle = "";

    /**
     * Sends {"enterRoomResult": n} as the single argument to the stored handler, then clears it,
     * so only the first outcome after a click reaches the page. For example, code 109 from the
     * server sends {"enterRoomResult":3}. A JSONException leaves the handle in place.
     */
    private void enterRoomResult(int enterRoomResult) {
        if (!TextUtils.isEmpty(enterRoomHandle)) {
            try {
                JSONObject object = new JSONObject();
                object.put("enterRoomResult", enterRoomResult);

                mDWebView.callHandler(enterRoomHandle, new Object[]{object});

                enterRoomHandle = "";

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates the bridge and registers it under the fixed name "1Yuan". The returned instance lets
     * the host call the setters and unregister.
     */
    public static JsApi addJavascriptObject(DWebView mDWebView, Activity mWebView) {
        JsApi webInterface = new JsApi(mWebView, mDWebView);
        mDWebView.addJavascriptObject(webInterface, "1Yuan");

        return webInterface;
    }

    /**
     * Same as the overload above, but registers under the caller's namespace so pages can reach it
     * by a different object name.
     */
    public static JsApi addJavascriptObject(DWebView mDWebView, Activity mWebView, String obj) {
        JsApi webInterface = new JsApi(mWebView, mDWebView);
        mDWebView.addJavascriptObject(webInterface, obj);

        return webInterface;
    }

    /**
     * AppCompatActivity variant, registered under "1Yuan", which suits the paths that cast
     * mActivity.
     */
    public static JsApi addJavascriptObject(DWebView mDWebView, AppCompatActivity appCompatActivity) {
        JsApi jsApi = new JsApi(appCompatActivity, mDWebView);
        mDWebView.addJavascriptObject(jsApi, "1Yuan");
        return jsApi;
    }

    /**
     * Obtains the activity-scoped WebViewVM through ViewModelProvider, so every caller of this
     * bridge shares the instance the activity owns. The null check is repeated inside the lock so
     * concurrent first calls fetch it only once.
     */
    private WebViewVM getWebViewVM() {
        if (mWebViewVM == null) {
            synchronized (this) {
                if (mWebViewVM == null) {
                    mWebViewVM = new ViewModelProvider((AppCompatActivity) mActivity).get(WebViewVM.class);
                }
            }
        }

        return mWebViewVM;
    }

    private void postPlatformPoint(String data) {
        // Wraps data with the common base parameters from BaseCollectBean before handing it to
        // DataListUploader, with null as the first argument.
        DataListUploader.INSTANCE.upload(null, BaseCollectBean.Companion.getPostWithBaseParams(data));
    }

    /**
     * 打开新的web页面
     */
    @JavascriptInterface
    public void openWebView(Object json) {
        JSONObject jsonObject = transJson(json);
        if (jsonObject == null) {
            return;
        }
        // A missing url key yields "", which is still passed to WebActivity.jump.
        String url = jsonObject.optString("url");
        WebActivity.jump(mActivity, url);
    }

    /**
     * 打开百科页面，并记录百科相关的游戏信息
     */
    @JavascriptInterface
    public void openWikiWebPage(Object json) {
        JSONObject jsonObject = transJson(json);
        if (jsonObject == null) {
            return;
        }
        String url = jsonObject.optString("url");
        String key = jsonObject.optString("key");
        String params = jsonObject.optString("params");
        try {

            // params is itself a JSON string. If it is not valid JSON, transJson returns null, the
            // next line throws, and the catch only logs it.
            JSONObject object = transJson(params);
            String contentcard_id = object.optString("contentcard_id");
            String game_ID = object.optString("game_ID");
            String contentcard_name = object.optString("contentcard_name");
            String game_name = object.optString("game_name");

            if (game_ID != null) {
                WikiPostData wikiPostData = NimManager.Companion.getINSTANCE().getWikiPostData();

                // The stored game changes only when the incoming ID differs from the current one
                // and is non-empty. A non-numeric ID makes Integer.valueOf throw, which the catch
                // logs.
                if (!game_ID.equals(String.valueOf(wikiPostData.getGameId()))) {
                    if (!game_ID.isEmpty()) {
                        wikiPostData.setGameName(game_name == null ? "" : game_name);
                        wikiPostData.setGameId(Integer.valueOf(game_ID));
                    }
                }
                wikiPostData.setBaikeTitle(contentcard_name);

                if (contentcard_id != null) {
                    // An empty contentcard_id stores 0. For example, "" gives 0 and "37" gives 37.
                    wikiPostData.setBaikeId(contentcard_id.isEmpty() ? 0 : Integer.valueOf(contentcard_id));
                }

            }

            Logger.e(TAG, contentcard_id + " " + game_ID + " " + contentcard_name + " " + game_name);
        } catch (Exception e) {
            Logger.e("JSE", e.toString());
        } finally {
            // In finally, so the wiki page opens even when the params parsing above fails
            // part-way.
            WikiWebActivity.jump(mActivity, false, url, key, params);
        }
    }

    // region 主页 滑动、颜色 相关

    @JavascriptInterface
    public void setLightStyle(Object obj) {
        JSONObject jsonObject = transJson(obj);
        if (jsonObject != null) {
            // colorRes is posted as-is, "" when missing, on the web_light_style tag.
            String colorRes = jsonObject.optString("colorRes");
            EventBus.getDefault().post(colorRes, "web_light_style");
        }
    }


    @JavascriptInterface
    public void setDarkStyle(Object obj) {
        JSONObject jsonObject = transJson(obj);
        if (jsonObject != null) {
            // Same as setLightStyle but posted on web_dark_style.
            String colorRes = jsonObject.optString("colorRes");
            EventBus.getDefault().post(colorRes, "web_dark_style");
        }
    }

    @JavascriptInterface
    public void updateScrollStatus(Object obj) {
        try {
            // enable defaults to true when absent. A null or non-JSON payload throws here and is
            // only printed, so no event is posted.
            boolean enable = transJson(obj).optBoolean("enable", true);
            EventBus.getDefault().post(enable, "web_scroll_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滑动webview 到指定位置
     */
    @JavascriptInterface
    public void scrollWeb(Object json) {
        try {
            JSONObject object = transJson(json);
            // scrollY defaults to 0 when absent, which scrolls the fragment to 0.
            int scrollY = object.optInt("scrollY");
            if (webReference != null && webReference.get() != null)
                webReference.get().scrollTo(scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置左上角标题信息
     * status：标题状态
     * title：左侧标题
     * label：标题label
     * labelBgColor：标签背景色
     */
    @JavascriptInterface
    public void setLeftTittleStyle(Object json) {
        try {
            JSONObject object = transJson(json);
            // status defaults to 2 and the text fields to "" when the page omits them.
            int status = object.optInt("status", 2);
            String title = object.optString("title", "");
            String label = object.optString("label", "");
            String labelBgColor = object.optString("labelBgColor", "");

            if (mTitleStyleListen != null)
                TaskUtils.INSTANCE.post2(() -> mTitleStyleListen.onTitleStyle(new WebLeftTitleStyle(title, label, labelBgColor, status)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置右上角按钮
     * name：按钮文案
     * callBack：点击回调的js方法
     * type：类型
     * textColor：文字颜色
     * bgColor：背景色
     * iconType：图标类型
     */
    @JavascriptInterface
    public void setRightButton(Object json) {
        try {
            JSONObject object = transJson(json);
            String jsName = object.optString("name", "");
            // The callBack value, the JS handler to run on click, is stored as className in the
            // event; type and iconType default to 0.
            String className = object.optString("callBack", "");
            int jsType = object.optInt("type", 0);
            String textcolor = object.optString("textColor", "");
            String bgcolor = object.optString("bgColor", "");
            int iconType = object.optInt("iconType", 0);
            WebRightButtonEvent buttonEvent = new WebRightButtonEvent(textcolor, bgcolor, jsName, jsType, iconType, className);
            EventBus.getDefault().post(buttonEvent, "web_right_button");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void preventPageBack(Object obj) {
        JSONObject object = transJson(obj);
        try {
            // Both values come from the same payload. A call without isPrevent turns prevention
            // off, and a call without callHandler clears the handler.
            mIsPrevent = object.optBoolean("isPrevent", false);
            isPreventCallHandler = object.optString("callHandler", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置单个游戏页面的活动图地址
     */
    @JavascriptInterface
    public void setSingleGameActUrl(Object json) {
        try {
            JSONObject object = transJson(json);
            String actUrl = object.optString("actUrl");
            // Empty or missing URLs are dropped. A non-empty URL is posted on
            // dismiss_launch_dialog from the deferred task.
            if (StringUtils.isNotEmpty(actUrl)) {
                TaskUtils.INSTANCE.post2(() -> EventBus.getDefault().post(actUrl, "dismiss_launch_dialog"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 记录福利中心刷新时回调的js方法
     */
    @JavascriptInterface
    public void setObserveLifecycle(Object obj) {
        JSONObject object = transJson(obj);
        try {
            // Replaces any earlier handler. A payload without callback sets it to "", which stops
            // the reload callbacks.
            welfareCenterCallBack = object.optString("callback", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion


    // region JS 对象 个人信息，包名，设备号等
    public boolean mIsPrevent = false;
    /**
     * Handler that setIsPrevent fires once when native code changes the prevent flag.
     */
    public String isPreventCallHandler = "";

    /**
     * Value last set by preventPageBack or setIsPrevent.
     */
    public boolean isPrevent() {
        return mIsPrevent;
    }

    /**
     * Updates the flag and fires the handler from preventPageBack once, then clears it. Later
     * calls only change the flag.
     */
    public void setIsPrevent(boolean prevent) {
        mIsPrevent = prevent;

        if (!TextUtils.isEmpty(isPreventCallHandler)) {
            mDWebView.callHandler(isPreventCallHandler, null, null);

            isPreventCallHandler = "";
        }
    }

    @JavascriptInterface
    public Object getDevice(Object o) {
        // The object is returned synchronously to the calling script. A JSONException stops
        // filling it, and the partly filled object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            //扩展字段
            jsonObject.put("expandJson", AppUtil.getExpandJson());
            // os and clientType are always 1. version and versionCode both carry
            // BTApp.versionCode.
            jsonObject.put("os", 1);
            jsonObject.put("clientType", 1);
            jsonObject.put("versionName", BTApp.version);
            jsonObject.put("version", BTApp.versionCode);
            jsonObject.put("versionCode", BTApp.versionCode);
            jsonObject.put("manufacturer", Build.MANUFACTURER);//厂商
            jsonObject.put("ua", BTApp.getUa());//ua
            jsonObject.put("model", Build.MODEL);//型号
            jsonObject.put("systemVersion", Build.VERSION.RELEASE);//系统版本
            jsonObject.put("packageName", PackageUtils.getPackageName());//包名
            // Read from shared preferences with "" as the default.
            jsonObject.put("oaid", SpUtil.getString(BTApp.getContext(), SpKeys.getOaidKey, ""));
            //应用名
            jsonObject.put("appName", BTApp.getContext().getString(R.string.new_app_name));

            // All identifier fields start empty. Both branches below put the same keys, so the
            // returned shape is the same before and after the privacy agreement; only the values
            // differ.
            String guestid = "", mac = "", androidId = "", networkType = "", imei = "";
            // 隐私政策同意后再传用户信息
            if (SpUtil.getBoolean("first_private_agree", false)) {
                if (ContextCompat.checkSelfPermission(AppUtil.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = AppUtil.getImei(AppUtil.getAppContext());
                }
                guestid = UUIDManager.Companion.getInstance().getGuestId();
                mac = AppUtil.getMacAddress(BTApp.getContext());
                androidId = AppUtil.getAndroidId(AppUtil.getAppContext());
                networkType = NetworkUtils.getNetworkType(BTApp.getContext());
                // guestId is written under both spellings, guestId and guestid.
                jsonObject.put("guestId", guestid);
                jsonObject.put("guestid", guestid);
                jsonObject.put("mac", mac);//mac
                jsonObject.put("androidId", androidId);//安卓
                jsonObject.put("networkType", networkType);//网络类型
                jsonObject.put("imei", imei);//imei
            } else {
                jsonObject.put("guestId", guestid);
                jsonObject.put("guestid", guestid);
                jsonObject.put("mac", mac);//mac
                jsonObject.put("androidId", androidId);//安卓
                jsonObject.put("networkType", networkType);//网络类型
                jsonObject.put("imei", imei);//imei
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * getPlatformPointBaseParams
     *
     * @param param
     * @return
     */
    @JavascriptInterface
    public Object getPlatformPointBaseParams(Object param) {
        try {
            // The bean is serialised with Gson and re-parsed into a JSONObject so sourceType can
            // be added. On a JSONException an empty object is returned instead.
            BaseCollectBean baseCollectBean = new BaseCollectBean();
            baseCollectBean.setClientType(1);
            String collectJson = GsonUtils.INSTANCE.toJson(baseCollectBean);
            JSONObject jsonObject = new JSONObject(collectJson);
            jsonObject.put("sourceType", "app");
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    @JavascriptInterface
    public Object getUser(Object o) {
        // Logged-out users get an empty string rather than an object, so the page must handle both
        // return types.
        if (!AppUtil.isLogin()) {
            return "";
        }

        UserData userData = AppUtil.getUserData();
        LoginData loginData = AppUtil.getLoginData();
        String token = AppUtil.getToken();

        JSONObject object = new JSONObject();
        try {

            object.put("token", token);
            // Without UserData only token and yyToken are returned.
            if (userData != null) {
                object.put("mobile", userData.getMobile());
                object.put("nickname", userData.getNickname());
                object.put("id", userData.getId());
                object.put("headImg", userData.getHeadImg());
                String imei = "";
                // As in getDevice, imei is filled only when READ_PHONE_STATE is granted, and is ""
                // otherwise. This path does not check the privacy-agreement flag.
                if (ContextCompat.checkSelfPermission(AppUtil.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = AppUtil.getImei(AppUtil.getAppContext());
                }
                object.put("imei", imei);
                object.put("versionCode", BTApp.versionCode);
                object.put("versionName", BTApp.version);

                object.put("guestId", UUIDManager.Companion.getInstance().getGuestId());
                object.put("authentication", userData.getAuthentication());
                object.put("level", userData.getLevel());
                object.put("levelRate", userData.getLevelRate());
                object.put("score", userData.getScore());//积分
                object.put("userType", userData.getUserType());
                object.put("username", userData.getUsername());
            }

            // yyToken becomes "" when the login data or its token is missing.
            object.put("yyToken", loginData == null || loginData.getYyToken() == null ? "" : loginData.getYyToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
    //endregion

    //region 调用js方法  调用安卓方法
    @JavascriptInterface
    public Object downloadGame(Object obj) {
        // Returns a status string: "2" when any required field is missing, "1" when the entity
        // status is 3 or the package is installed, and "0" otherwise. For example, a new game gets
        // a fresh entity with status 0, a Downloader starts, and {"status":"0"} is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = transJson(obj);
            String gameId = object.optString("gameId", "");
            String url = object.optString("url", "");
            String icon = object.optString("icon", "");
            String md5 = object.optString("md5", "");
            String gameName = object.optString("gameName", "");
            String packageName = object.optString("packageName", "");

            if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(url) || TextUtils.isEmpty(icon)
                    || TextUtils.isEmpty(md5) || TextUtils.isEmpty(gameName) || TextUtils.isEmpty(packageName)) {
                jsonObject.put("status", "2");
                return jsonObject;
            }

            // Set before the lookup. If parsing or downloading throws later, the catch leaves "0"
            // as the answer.
            jsonObject.put("status", "0");
            // Reuses the stored entity for this game when there is one. Only a new entity is
            // filled from the payload, so a stored one keeps its own url, md5 and package name.
            DownloadEntity downloadEntity = DownloadDatabase.getInstance(BTApp.getContext()).findByGameId(gameId);

            if (downloadEntity == null) {
                downloadEntity = new DownloadEntity();
                // Integer.parseInt throws on a non-numeric gameId. The catch prints it and the
                // method returns status "0" with nothing started.
                downloadEntity.setGameId(Integer.parseInt(gameId));
                downloadEntity.setUrl(url);
                downloadEntity.setIcon(icon);
                downloadEntity.setMd5(md5);
                downloadEntity.setPackageName(packageName);
                downloadEntity.setGameName(gameName);
                downloadEntity.setStatus(0);//初始化
            }


            if (downloadEntity.getStatus() == 3 || DownloadDatabase.isInstalled(BTApp.getContext(), packageName)) {
                jsonObject.put("status", "1");
                return jsonObject;
            }

            // Entity status 2 with its file still on disk resumes through ResumeDownloader. Status
            // 1 starts nothing. Any other status, including 2 without a file, starts a new
            // Downloader.
            if (downloadEntity.getStatus() == 2 && FileUtils.exists(downloadEntity.getPath())) {
                ResumeDownloader resumeDownloader = new ResumeDownloader(BTApp.getContext());
                resumeDownloader.start(downloadEntity);
                jsonObject.put("status", "0");
            } else if (downloadEntity.getStatus() != 1) {

                Downloader downloader = new Downloader(BTApp.getContext());
                downloader.start(downloadEntity);
                jsonObject.put("status", "0");
            } else {
                jsonObject.put("status", "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 埋点上报
     */
    @JavascriptInterface
    public void ggsmd(Object obj) {
        JSONObject jsonObject = transJson(obj);
        if (jsonObject != null) {
            // md_name is the event name, eventname the event id, and params an optional nested
            // object.
            String _eventName = jsonObject.optString("md_name");
            final String eventId = jsonObject.optString("eventname");
            final JSONObject params = jsonObject.optJSONObject("params");

            if (!TextUtils.isEmpty(_eventName)) {
                // Tracking is deferred through TaskUtils.post2. With a params object the event
                // goes through track2, otherwise through trackSimple with only the id and name.
                TaskUtils.INSTANCE.post2(new Runnable() {
                    @Override
                    public void run() {
                        if (params != null) {
                            EventTracker.track2(eventId, params, _eventName);
                        } else {
                            EventTracker.trackSimple(eventId, _eventName);
                        }
                    }
                });

            } else {
                // Calls without md_name are only logged and not tracked.
                DebugLog.log("ggsmd:_eventName is null");
            }

        }
    }

    //region js对象

    public JSONObject transJson(Object o) {
        // Accepts anything whose toString() is a JSON object text, such as a string from the
        // bridge or a JSONObject. Null input and parse failures both give null. Callers either
        // check for null or rely on their catch blocks.
        if (o == null) {
            return null;
        }

        JSONObject object = null;
        String jsonStr = o.toString();
        try {
            object = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
    //endregion js对象

    //region 设置显示
    @JavascriptInterface
    public boolean setCommunityBarMarginTop(Object jo) {
        JSONObject object = transJson(jo);
        try {
            // Both values default to 0. The method returns true even when the payload cannot be
            // parsed and nothing is posted.
            int marginTop = object.optInt("marginTop", 0);
            int titleBarHeight = object.optInt("titleBarHeight", 0);
            Logger.d(TAG, "setCommunityBarMarginTop marginTop:" + marginTop + ",titleBarHeight:" + titleBarHeight);
            EventBus.getDefault().post(new WebCommunitySpace(marginTop, titleBarHeight), "refresh_community_bar_top");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 社区图片打开状态
     */
    @JavascriptInterface
    public boolean setCommunityOpenImgStatus(Object jo) {
        JSONObject object = transJson(jo);
        try {
            // isOpen is an int, 0 when absent, posted on refresh_community_img_open_status. The
            // return value is always true.
            int isOpen = object.optInt("isOpen", 0);
            Logger.d(TAG, "setCommunityOpenImgStatus: isOpen" + isOpen);
            EventBus.getDefault().post(isOpen, "refresh_community_img_open_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //endregion

    //region 分享逻辑

    public static final int SHARE_QQ = 1;
    public static final int SHARE_WX = 2;

    @JavascriptInterface
    public boolean shareApp(Object json) {
        JSONObject jsonObject = transJson(json);
        try {
            String content = jsonObject.optString("content");
            boolean needCopy = jsonObject.optBoolean("needCopy");
            // shareType 1 maps to 4, and every other value, including a missing one, maps to 0.
            int type = jsonObject.optInt("shareType") == 1 ? 4 : 0;
            // Overwrites any handler stored by an earlier share call; the h5_weixin_share_result
            // subscriber answers it.
            h5WeiXinShareMethod = jsonObject.optString("callHandler");

            TaskUtils.INSTANCE.post2((Runnable) () -> {
                if (needCopy) {
                    // The clipboard copy runs before the share app is launched, in the same
                    // deferred task.
                    ShareUtil.Companion.getLazyInstance().copyToClipboard(mActivity, content, false);
                }
                ShareUtil.Companion.getLazyInstance().launchShareApp(mActivity, type);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 存储 h5调用原生分享后 给h5传递分享结果
     */
    public String h5WeiXinShareMethod = "";
    public String shareTypeShareMethod = "";

    /**
     * h5结果
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "h5_weixin_share_result")
    private void h5WeixinShareResult(boolean flag) {

        // Sends {"shareResult": flag} to the handler stored by the latest share call, then clears
        // it, so one result goes to the page per share request.
        if (!TextUtils.isEmpty(h5WeiXinShareMethod)) {
            try {
                JSONObject object = new JSONObject();
                object.put("shareResult", flag);

                mDWebView.callHandler(h5WeiXinShareMethod, new Object[]{object});

                h5WeiXinShareMethod = "";

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the share dialog's listener with the type the user chose. Sends {"shareType": n}
     * once and clears the handler.
     */
    private void shareTypeResult(int shareType) {

        if (!TextUtils.isEmpty(shareTypeShareMethod)) {
            try {
                JSONObject object = new JSONObject();
                object.put("shareType", shareType);

                mDWebView.callHandler(shareTypeShareMethod, new Object[]{object});

                shareTypeShareMethod = "";

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 弹出分享框
     * id 分享id
     * fromType 分享来源
     * callHandler h5调用分享监听方法
     * shareTypeShareMethod 回传分享类型的方法
     */
    @JavascriptInterface
    public boolean callShareDialog(Object json) {
        JSONObject jsonObject = transJson(json);
        try {
            String id = jsonObject.optString("id");
            int fromType = jsonObject.optInt("fromType");
            String url = jsonObject.optString("url");
            String tid = jsonObject.optString("tid");
            String imgUrl = jsonObject.optString("imgUrl");
            String title = jsonObject.optString("title");
            String desc = jsonObject.optString("desc");
            h5WeiXinShareMethod = jsonObject.optString("callHandler");
            shareTypeShareMethod = jsonObject.optString("shareTypeShareMethod");
            // Tracks the share view with the value 2 and the shared url before the dialog is
            // built.
            EventTracker.trackShareFloatView(2, url);
            boolean enableGroup = false;
            // Group sharing is enabled only for a non-empty tid other than "0". For example, ""
            // and "0" disable it and "88" enables it.
            if (!TextUtils.isEmpty(tid) && !tid.equals("0")) {
                enableGroup = true;
            }

            ShareBean.GroupInfo groupInfo = new ShareBean.GroupInfo(title, desc, imgUrl, tid);
            boolean finalEnableGroup = enableGroup;
            TaskUtils.INSTANCE.post2((Runnable) () -> {
                ShareBean bean = new ShareBean.Builder().setUrl(url).setId(id).enableGroup(finalEnableGroup).setGroupInfo(groupInfo).setFromType(fromType).build();
                ShareUtil f = ShareUtil.Companion.getLazyInstance();
                f.showGameShareDialogWithListener(mActivity, bean, shareType -> shareTypeResult(shareType));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public boolean shareAppWithDialog(Object json) {
        JSONObject jsonObject = transJson(json);
        try {
            String id = jsonObject.optString("id");
            int fromType = jsonObject.optInt("fromType");
            int type = jsonObject.optInt("shareType");
            h5WeiXinShareMethod = jsonObject.optString("callHandler");
            TaskUtils.INSTANCE.post2((Runnable) () -> {
                // Uses the same mapping as shareApp: shareType 1 becomes click type 4, anything
                // else 0.
                ShareBean bean = new ShareBean.Builder().setId(id).setClickType(type == 1 ? 4 : 0).setFromType(fromType).build();
                ShareUtil.Companion.getLazyInstance().shareByType(mActivity, bean);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public boolean callShareGroup(Object json) {
        JSONObject jsonObject = transJson(json);
        try {
            String url = jsonObject.optString("url");
            String imgUrl = jsonObject.optString("imgUrl");
            String title = jsonObject.optString("title");
            String desc = jsonObject.optString("desc");
            String tid = jsonObject.optString("tid");
            h5WeiXinShareMethod = jsonObject.optString("callHandler");
            ShareBean.GroupInfo groupInfo = new ShareBean.GroupInfo(title, desc, imgUrl, tid);
            TaskUtils.INSTANCE.post2((Runnable) () -> {
                // Casts mActivity to AppCompatActivity inside the deferred task.
                ShareUtil.Companion.getLazyInstance().shareToGroup((AppCompatActivity) mActivity, url, groupInfo);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    //endregion

    @Subscriber(mode = ThreadMode.MAIN, tag = "Empty")
    private void abc(EmptyBean empty) {
    }

    public void unregister() {
        // Must be called when the page is torn down. Until then EventBus keeps delivering events
        // to this bridge.
        EventBus.getDefault().unregister(this);
    }


    @JavascriptInterface
    public void closeWebView(Object json) {
        JSONObject jsonObject = null;
        if (json != null) {
            jsonObject = transJson(json);
        }
        // Calls with a missing or non-JSON payload are ignored, so the page must send an object,
        // even an empty one.
        if (jsonObject != null) {
            boolean isFloatingBall = jsonObject.optBoolean("floatingBall");
            if (mCloseWeb != null) {
                mCloseWeb.close(isFloatingBall);
            } else if (mActivity != null) {
                // Without a CloseWeb the decision runs on the UI thread: go back one entry in the
                // WebView history if possible, otherwise report stay time and finish.
                mActivity.runOnUiThread(() -> {
                    if (mActivity != null && mDWebView != null && mDWebView.canGoBack()) {
                        mDWebView.goBack();
                    } else if (mActivity != null) {
                        // Runs before finish() so the page's stay-time handler is asked while the
                        // WebView still exists.
                        reportCommunityStatTime();
                        mActivity.finish();
                    }
                });
            }

        }

    }


    @JavascriptInterface
    public Object jm(Object object) {
        JSONObject json = transJson(object);

        if (json != null) {
            // Only the nested param object is signed. A missing payload or missing param yields
            // "".
            JSONObject param = json.optJSONObject("param");

            if (param != null) {
                String s = param.toString();
                DataSign sign = new DataSign();
                // init on N's instance runs on every call, immediately before DataSign.encodePost.
                N.getInstance().init("YOUR_SIGN_KEY");
                PostEntry postEntry = sign.encodePost(s);
                // The PostEntry from encodePost is returned to the page as its Gson JSON text.
                return "" + GsonUtils.INSTANCE.toJson(postEntry);
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public boolean addCalendar(Object o) {

        JSONObject jsonObject = transJson(o);

        try {

            // Offline calls return false without showing anything. Every other path returns true,
            // even when parsing fails.
            if (!AppUtil.isNetworkAvailable(mActivity)) {
                return false;
            }


            int gameId = jsonObject.optInt("gameId");
            String gameName = jsonObject.optString("gameName");
            // startTime arrives as a string. A missing or non-numeric value makes Long.parseLong
            // throw; the catch prints it and the method still returns true with no dialog.
            long startTime = Long.parseLong(jsonObject.optString("startTime"));
            // endTime is derived from the same startTime string plus 60 * 1000. For example,
            // startTime "5000" gives endTime 65000.
            long endTime = Long.parseLong(jsonObject.optString("startTime")) + 60 * 1000;
            String title = jsonObject.optString("title");
            String desc = jsonObject.optString("desc");

            TaskUtils.INSTANCE.post2((Runnable) () -> {

                CalendarBean bean = new CalendarBean(gameId, startTime, endTime, title, desc, gameName);

                // The dialog receives the bean built inside the deferred task.
                Dialog dialog = new ReserveGameCalendarTipDialog((AppCompatActivity) mActivity, bean);
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);

            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }


    //region 上报停留时间

    /**
     * 记录上报停留时长时调用的js方法
     */
    @JavascriptInterface
    public void registerPageTime(Object opbject) {
        JSONObject jsonObject = transJson(opbject);
        try {
            // Replaces any earlier handler. A payload without callHandler stores "", which turns
            // off the report in reportCommunityStatTime.
            reportCommunityStatTime = jsonObject.optString("callHandler", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从h5获取页面停留数据并上报
     */
    public void reportCommunityStatTime() {
        // Asks the page for its stay data through the stored handler and reports the reply through
        // WebViewVM. The handler is cleared right after the request is sent, so each
        // registerPageTime yields at most one report.
        try {
            if (TextUtils.isEmpty(reportCommunityStatTime)) {
                return;
            }
            mDWebView.callHandler(reportCommunityStatTime, null, new OnReturnValue() {
                @Override
                public void onValue(Object o) {
                    if (o != null) {
                        JSONObject jsonObject = transJson(o);
                        // Missing fields are sent as "".
                        String page = jsonObject.optString("page", "");
                        String articleId = jsonObject.optString("articleId", "");
                        String time = jsonObject.optString("time", "");
                        String game_id = jsonObject.optString("gameId", "");

                        TaskUtils.INSTANCE.post2((Runnable) () -> {
                            // The result observer is attached once per bridge to the activity
                            // lifecycle and only logs each report's code and message.
                            if (mObserverReportCommunity == null) {
                                mObserverReportCommunity = new Observer<BaseResult>() {
                                    @Override
                                    public void onChanged(BaseResult result) {
                                        Logger.d(TAG, " 上报结果：" + result.getCode() + ",message:" + result.getMessage());
                                    }
                                };

                                getWebViewVM().getReportCommunityData().observe((AppCompatActivity) mActivity, mObserverReportCommunity);
                            }
                            getWebViewVM().reportCommunityStatTime(page, articleId, time, game_id);
                        });
                    }

                }
            });

            reportCommunityStatTime = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    public Observer<EnterChartBean> mObserverEnterRoom = null;
    public Observer<CheckInRoomBean> mObserverCheckInRoom = null;
    /**
     * Id and type of the latest enter_room request, read by the check-in observer when it
     * continues with enterRoom.
     */
    private String mCheckInRoomId = "";
    /**
     * Defaults to 1 until the first enter_room call sets it.
     */
    private int mCheckInRoomType = 1;
    public Observer<BaseResult> mObserverReportCommunity = null;

    /**
     * 是否打开图片模式
     */
    public boolean mOpenImgMask = false;

    /**
     * Value last set by openImgMask or setOpenImgMask.
     */
    public boolean isOpenImgMask() {
        return mOpenImgMask;
    }

    @JavascriptInterface
    public void openImgMask(Object obj) {
        JSONObject object = transJson(obj);
        if (object != null) {
            // A missing isOpen key turns the mask off. A missing callHandler clears any handler
            // stored earlier.
            mOpenImgMask = object.optBoolean("isOpen");
            openImgMaskCallMethod = object.optString("callHandler");
        }
    }

    public void setOpenImgMask(boolean openImgMask) {
        // Updates the flag and fires the stored handler once, then clears it. Later calls only
        // change the flag.
        mOpenImgMask = openImgMask;
        if (!TextUtils.isEmpty(openImgMaskCallMethod)) {
            mDWebView.callHandler(openImgMaskCallMethod, null, null);
            openImgMaskCallMethod = "";
        }
    }

    /**
     * Handler stored by openImgMask and fired once by setOpenImgMask.
     */
    public String openImgMaskCallMethod = "";

}
