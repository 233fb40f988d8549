/*
 * Hosts a WebView for wiki pages. jump passes the URL, a page key and a JSON string as extras, and
 * initViewProperty reads them. It falls back to the wiki home URL, sets up the title bar and web
 * view, then starts two asynchronous lookups: URL identification and the game's group-chat room.
 * The key decides behavior: "1" and "2" are detail pages with a title bar, share button and
 * analytics, and "2" also turns back into a jump to the wiki home. The share button waits on the
 * flags those lookups fill in (uriIdentify, isFail, isGetRoomData, isInRoomFail, isEnterCheck,
 * mTid, mAccid) and checks them in a fixed order.
 */
package com.dalsalor.yiyuan.main.web;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalor.yiyuan.base.WikipediaBaseActivity;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiDetailPostBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.wiki.UriIdentify;
import com.dalsalor.yiyuan.bean.wiki.WikiRoomCallback;
import com.dalsalor.yiyuan.databinding.ActivityWikiWebBinding;
import com.dalsalor.yiyuan.dialog.WikiShareDialog;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.personal.viewmodel.UriIdentifyVM;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.ShareUtil;

import app.common.EventTracker;
import app.common.UriPathUtils;
import app.common.ToastUtils;
import app.common.ToastHelper;
import app.promo.DataListUploader;
import app.util.Logger;
import app.util.AppUtil;
import app.util.StringUtils;
import app.util.AppContext;
import app.util.StatusBarUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class WikiWebActivity extends WikipediaBaseActivity {
    public Intent intent;
    public ActivityWikiWebBinding mBinding;

    public String url = "";
    /**
     * Request code that onActivityResult matches before delivering a file-chooser result to
     * UploadMsg or UploadMsg2.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final String TAG = "---------WikiWebActivity-------";
    /**
     * Pending file-chooser callbacks in single-URI and multi-URI form. Both are static and are set
     * back to null after one delivery.
     */
    public static ValueCallback<Uri> UploadMsg = null;
    public static ValueCallback<Uri[]> UploadMsg2 = null;
    /**
     * Values for mKey: "2" is a detail page opened first, whose back action goes to the wiki home;
     * "1" is a detail page; "0" is the home page.
     */
    public static String openHomePage = "2";
    public static String detailPage = "1";
    public static String homePage = "0";
    /**
     * Used as the chosen file when the multi-URI chooser returns RESULT_OK with no intent.
     */
    public static String mCameraFilePath = "";
    public String mKey = "0";
    /**
     * Set when URL identification fails. It lets the share button stop waiting and report failure
     * instead.
     */
    public boolean isFail = false;
    public String link_id = "";
    public String title = "";

    /**
     * Room lookup state. isGetRoomData means no lookup is pending or one succeeded, and
     * isInRoomFail means it failed. isEnterCheck means a lookup callback fired, so mTid and mAccid
     * came from it.
     */
    public boolean isInRoomFail = false;
    public boolean isGetRoomData = false;
    public boolean isEnterCheck = false;
    public UriIdentify uriIdentify;

    public String mTid = "";
    public String mAccid = "";

    public WikiShareDialog wikiShareDialog;
    /**
     * Failure message from the room lookup, shown when share is tapped after that lookup failed.
     */
    public String toastString = "";
    /**
     * Set to false only when the JSON's share_icon is "1".
     */
    public boolean showShareIcon = true;

    public String gameId = "0";

    /**
     * Cleared when share is tapped while logged out. The next share after a room failure then
     * retries the lookup instead of showing the old message.
     */
    public boolean lastAppIsLogin = true;

    public JsApi mJsApi;



    /**
     * On detail pages only: type 1 logs a view, 2 a back, and 3 a share, using the game id and
     * name from NimManager's wiki post data. The same type is then uploaded through
     * postShareClick. Other keys record nothing.
     */
    private void GIORepost(int type) {
        if (mKey.equals(detailPage) || mKey.equals(openHomePage)) {
            if (type == 1) {
                EventTracker.trackWikiView(link_id, title, NimManager.Companion.getINSTANCE().getWikiPostData().getGameId(), NimManager.Companion.getINSTANCE().getWikiPostData().getGameName());
            } else if (type == 2) {
                EventTracker.trackWikiBack(link_id, title, NimManager.Companion.getINSTANCE().getWikiPostData().getGameId(), NimManager.Companion.getINSTANCE().getWikiPostData().getGameName());
            } else if (type == 3) {
                EventTracker.trackWikiShare(link_id, title, NimManager.Companion.getINSTANCE().getWikiPostData().getGameId(), NimManager.Companion.getINSTANCE().getWikiPostData().getGameName());
            }
            postShareClick(type);
        }
    }

    /**
     * Configures the WebView and then loads url, so url must already be resolved by initUrl.
     */
    private void WebViewSetting() {
        mBinding.webView.setWebViewClient(webViewClient);
        /**
         * 侦听网页浏览进度条
         */
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At full progress the status bar switches back to its loaded colour, even if
                // onPageFinished has not fired yet.
                if (newProgress == 100) {
                    setLoadStatusBarColor(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Keeps the previous title when the page reports an empty title or the literal
                // text "null".
                if (mBinding.titleText != null && !TextUtils.isEmpty(s) && !TextUtils.equals("null", s)) {
                    mBinding.titleText.setText(s);
                }
            }
        });
        if (Build.VERSION.SDK_INT >= 19) {
            // Lets pages served over https load http resources.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);

        // Registers the JavaScript bridge, which onDestroy unregisters. A close request from the
        // page finishes this activity.
        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this);//api注册
        mJsApi.setCloseWeb(close -> {
            finish();
        });

        mBinding.webView.getSettings().setBuiltInZoomControls(true);

        mBinding.webView.getSettings().setTextZoom(100);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持密码保存
        mBinding.webView.getSettings().setSavePassword(true);
        //支持保存表单数据
        mBinding.webView.getSettings().setSaveFormData(true);
        //支持定位
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        //支持 DOM Storage（LocalStorage）
        mBinding.webView.getSettings().setDomStorageEnabled(true);

        mBinding.webView.requestFocus();
        // 允许js自动打开窗口
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mBinding.webView.loadUrl(url);
    }

    //详情页根据游戏ID获取群聊信息
    private void checkGameIdRoom(Activity mActivity, String gameId_s) {
        // Only detail pages look up a room. Key "2" also saves the game id in AppContext.
        if (checkIsDetailPage()) {
            if (mKey != null && mKey.trim().equals(openHomePage)) {
                AppContext.saveGameId(gameId_s);
            }

            // Both outcomes set isEnterCheck, so the share button uses these results rather than
            // NimManager's current team id. inRoom clears any earlier failure, and outRoom keeps
            // the message for later display.
            NimManager.Companion.getINSTANCE().loadWikiRoom(gameId_s, mActivity, new WikiRoomCallback() {
                @Override
                public void inRoom(@NotNull String tid, @NotNull String accid) {
                    mTid = tid;
                    mAccid = accid;
                    isGetRoomData = true;
                    isEnterCheck = true;
                    isInRoomFail = false;
                }

                @Override
                public void outRoom(@NotNull String toastData) {
                    isInRoomFail = true;
                    isEnterCheck = true;
                    toastString = toastData;
                }
            });
        }
    }

    //检查该地址是否是详情页
    private boolean checkIsDetailPage() {
        if (mKey.equals(openHomePage) || mKey.equals(detailPage)) {
            return true;
        } else {
            return false;
        }
    }

    //检查传入参数的json信息是否有游戏ID字段
    private void checkParamJsonGameId(String gameId) {
        // A blank id from the JSON falls back to the URL's anjiugameId parameter.
        if (gameId != null && !gameId.trim().isEmpty()) {
            checkGameIdRoom(this, gameId);
        } else {
            checkUrlGameId(true);
        }
    }

    //检查url是否有游戏ID信息
    private void checkUrlGameId(boolean hasJsonGameId) {
        // false means neither source has an id, so room data is marked as settled. Otherwise the
        // anjiugameId query value is looked up, and if it is missing or blank the state is
        // likewise marked settled so sharing is not left waiting.
        if (hasJsonGameId) {
            String gameId = (String) StringUtils.getUrlParams(url).get("anjiugameId");
            if (gameId != null && !gameId.trim().isEmpty()) {
                this.gameId = gameId;
                checkGameIdRoom(this, gameId);
            } else {
                isGetRoomData = true;
            }
        } else {
            isGetRoomData = true;
        }
    }

    private void getUrlMessage(Activity aty, String url) {
        // Detail pages only. Success stores the identification data, and failure sets isFail and
        // shows the error. The share button waits until one of the two happens.
        if (checkIsDetailPage()) {
            UriIdentifyVM viewModel = new UriIdentifyVM();
            viewModel.getData().observe(this, uriIdentifyResult -> {
                if (uriIdentifyResult != null) {
                    uriIdentify = uriIdentifyResult.getData();
                }
            });
            viewModel.loadUriIdentify(url, errorMsg -> {
                isFail = true;
                ToastUtils.showToast(aty, errorMsg);
            });
        }
    }

    /**
     * Drives loading feedback: loading colours when a page starts; when it finishes, the loading
     * view fades out and the loaded colour returns. URL overrides are only logged and left to the
     * default handling.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            setLoadStatusBarColor(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Logger.error("WebActivity", "shouldOverrideUrlLoading url : " + s);
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            setLoadingVisiStatus(View.GONE);
            setLoadStatusBarColor(false);
        }

    };

    private void initJson(String key, String json) {
        if (key != null) {
            key.trim();
        }
        try {
            JSONObject requestJson = new JSONObject(json);

            // Presence is tested on the raw JSON text, then optString reads the value, giving ""
            // if the text matched but no such key exists.
            if (json.contains("contentcard_id")) {
                link_id = requestJson.optString("contentcard_id");
            }
            if (json.contains("contentcard_name")) {
                title = requestJson.optString("contentcard_name");
            }

            if (json.contains("share_icon")) {
                String show_share = requestJson.optString("share_icon");

                if (show_share != null && show_share.trim().equals("1")) {
                    showShareIcon = false;
                } else {
                    showShareIcon = true;
                }
            } else {
                showShareIcon = true;
            }

            // Chooses where the game id comes from. With game_ID in the JSON and no anjiugameId in
            // the URL, the JSON id is used. With only the URL parameter, the URL is used. With
            // both, the JSON id goes first and falls back to the URL if it is blank. With neither,
            // room data is marked settled.
            if (json.contains("game_ID") || url.contains("anjiugameId")) {
                if (json.contains("game_ID") && !url.contains("anjiugameId")) {
                    gameId = requestJson.optString("game_ID");
                    checkParamJsonGameId(gameId);
                } else if (!json.contains("game_ID") && url.contains("anjiugameId")) {
                    checkUrlGameId(true);
                } else {
                    gameId = requestJson.optString("game_ID");
                    checkParamJsonGameId(gameId);
                }
            } else {
                checkUrlGameId(false);
            }
        } catch (Exception e) {
            //解析失败
            Logger.debug(TAG, e.toString());
            // When parsing fails, a blank JSON string with anjiugameId in the URL still triggers
            // the URL lookup. Every other failure just marks room data settled.
            if (json != null && json.trim().isEmpty() && url.contains("anjiugameId")) {
                checkUrlGameId(true);
            } else {
                checkUrlGameId(false);
            }
        }

    }


    private void initView(String key) {
        Logger.debug(TAG, "key=" + key);
        // Detail keys get a white title bar and status bar, and the share button is shown only if
        // showShareIcon is true at this point.
        if (key != null && (key.trim().equals(detailPage) || key.trim().equals(openHomePage))) {//1和2为跳转详情页
            mBinding.titleBar.setVisibility(View.VISIBLE);
            int color = Color.parseColor("#FFFFFF");
            StatusBarUtils.setStatusBarColor(this, color);
            mBinding.titleBar.setBackgroundColor(color);
            mBinding.shareButton.setVisibility(showShareIcon ? View.VISIBLE : View.GONE);
        } else {
            mBinding.titleBar.setVisibility(View.GONE);
            setLoadStatusBarColor(true);
        }

        // Records the back event first. Key "2" jumps to the home page; otherwise the web history
        // goes back one step, or the activity finishes when there is none.
        mBinding.backButton.setOnClickListener(v -> {
            GIORepost(2);
            if (jumpHomePage()) {
                return;
            }

            if (mBinding.webView != null) {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

        // Checks run in order: login, group membership, pending data, identification failure, room
        // failure, then a usable team id. Each failed check shows a message and stops, and only
        // when all pass does the share dialog open.
        mBinding.shareButton.setOnClickListener(v -> {
            GIORepost(3);

            //未登录直接返回
            if (!AppUtil.checkLogin(this)) {
                lastAppIsLogin = false;
                return;
            }

            //分享入口 需在创建或者加入房间后进行接口调用
            if (!userIsJoinGroup()) {
                ToastHelper.showToast(this, "入群后才可以分享哦~");
                return;
            }
            // Waits while identification has neither returned data nor failed, or while a room
            // lookup has neither finished nor failed.
            if ((uriIdentify == null && !isFail) || (!isGetRoomData && !isInRoomFail)) {
                ToastHelper.showToast(this, "正在获取数据,请稍等......");
                return;
            }

            if (isFail) {
                ToastHelper.showToast(this, "分享获取数据失败");

            } else {
                // If the user was already logged in, the stored failure message is shown. After a
                // fresh login the room lookup is retried and the flag reset.
                if (isInRoomFail) {
                    if (lastAppIsLogin) {
                        ToastHelper.showToast(this, toastString);
                    } else {
                        checkGameIdRoom(this, gameId);
                        lastAppIsLogin = true;
                        ToastHelper.showToast(this, "正在获取群聊信息,请稍等......");
                    }
                } else {
                    if (!isFinishing()) {
                        // When no room callback has fired, the team id and account from NimManager
                        // are used, if a non-empty team id exists.
                        if (NimManager.Companion.getINSTANCE().getTeamId() != null && !NimManager.Companion.getINSTANCE().getTeamId().isEmpty() && !isEnterCheck) {
                            mTid = NimManager.Companion.getINSTANCE().getTeamId();

                            if (NimManager.Companion.getINSTANCE().getAccount() != null) {
                                mAccid = NimManager.Companion.getINSTANCE().getAccount();
                            }
                        }

                        if (mTid.isEmpty()) {
                            ToastHelper.showToast(this, "入群后才可以分享哦~");
                            return;
                        }

                        // After the user shares, the dialog closes and a broadcast with action
                        // "custom.dalsalor.finshActivity" is sent. The chat room for mTid then
                        // opens.
                        wikiShareDialog = new WikiShareDialog(this, this, uriIdentify, url,
                                link_id, title, mTid, mAccid, dialog -> {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            //关闭当前界面
                            Intent itt = new Intent();
                            itt.setAction("custom.dalsalor.finshActivity");
                            sendBroadcast(itt);

                            //这里需要开启聊天室
                            ChartRoomActivity.Companion.startWithTid(this, mTid, true);
                        });
                        wikiShareDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Entry point for this screen. With no network it shows a toast and starts nothing. Otherwise
     * it passes url, key and jsonData as extras for initViewProperty. Android requires
     * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
     */
    public static void jump(Context context, boolean useNewTaskStack, String url, String key, String jsonData) {
        Logger.debug(TAG, "url = " + url + " key =" + key + "json = " + jsonData);
        if (!AppUtil.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }

        Intent intent = new Intent(context, WikiWebActivity.class);
        if (useNewTaskStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);/** 传递的地址 */
        intent.putExtra("key", key);/** 传递的标识 */
        intent.putExtra("jsonData", jsonData);/** 传递的json参数 */
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityWikiWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    public ObjectAnimator mLoadAlphaAnimator;

    @Override
    public void initViewProperty() {
        //根据传入的url地址显示对应的网址内容
        intent = getIntent();
        // The order matters. The URL is resolved before initView and the WebView, and the WebView
        // is set up before the lookups. The view event is recorded last.
        url = intent.getStringExtra("url");
        mKey = intent.getStringExtra("key");
        String jsonData = intent.getStringExtra("jsonData");

        initUrl();

        Logger.error(TAG, "WebActivity url : " + url);
        initView(mKey);

        // Reached only when the URL is still empty after initUrl's fallback. The WebView and the
        // lookups are then skipped.
        if (url.isEmpty()) {
            ToastUtils.showToast(this, "跳转链接错误");
            return;
        }

        WebViewSetting();

        getUrlMessage(this, url);

        initJson(mKey, jsonData);

        GIORepost(1);
    }

    /**
     * A null or blank URL becomes the wiki home URL; any other URL is trimmed.
     */
    private void initUrl() {
        if (url == null) {
            url = AppContext.getWikiHomeUrl();
        } else if (url.trim().isEmpty()) {
            url = AppContext.getWikiHomeUrl();
        } else {
            url = url.trim();
        }
    }

    /**
     * 处理上传文件的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri result = null;
        Logger.debug(TAG, "onActivityResult resultCode ：" + resultCode);
        Logger.debug(TAG, "onActivityResult requestCode ：" + requestCode);

        if (requestCode == FILECHOOSER_RESULTCODE && UploadMsg != null) {
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            if (result != null) {
                String path = UriPathUtils.getPath(this, result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }

            UploadMsg.onReceiveValue(result);
            UploadMsg = null;


        } else if (requestCode == FILECHOOSER_RESULTCODE && UploadMsg2 != null) {
            Uri[] results = null;

            // Multi-URI path: with no result intent, the camera file path is used; otherwise the
            // intent's data string is used. Any other outcome delivers null.
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    if (mCameraFilePath != null) {
                        results = new Uri[]{Uri.fromFile(new File(mCameraFilePath))};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            UploadMsg2.onReceiveValue(results);
            UploadMsg2 = null;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the bridge and dismisses share dialogs. The WebView is then detached from
        // its parent before being destroyed, and the loading fade animation is cancelled.
        if (mJsApi != null)
            mJsApi.unregister();

        ShareUtil.Companion.getLazyInstance().dismissDialogs();

        if (mBinding.webView != null) {
            if (mBinding.webView.getParent() != null) {
                ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            }
            mBinding.webView.setFocusable(true);
            mBinding.webView.removeAllViews();
            mBinding.webView.clearHistory();
            mBinding.webView.destroy();
        }

        if (mLoadAlphaAnimator != null) {
            mLoadAlphaAnimator.cancel();
            mLoadAlphaAnimator = null;
        }
    }

    /**
     * Applies only to key "2": it opens the wiki home with key "0" and empty JSON, then finishes.
     * Returning true tells callers to skip normal back handling.
     */
    private boolean jumpHomePage() {
        //如果进入首页有过详情页，需要保留退出当前，跳转首页
        if (mKey != null && mKey.trim().equals(openHomePage)) {
            Logger.debug(TAG, "首个页面是详情页");
            jump(this, false, AppContext.getWikiHomeUrl(), homePage, "");
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first records the event, then tries the home jump, then the web history. Only when
        // neither applies does the default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            GIORepost(2);
            if (jumpHomePage()) {
                return true;
            }

            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses and resumes the WebView together with the activity, so page work is paused while
        // the activity is not in the foreground.
        mBinding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webView.onResume();
    }


    /**
     * Maps types 1, 2 and 3 to codes 33, 34 and 35. Any other type keeps 33.
     */
    private void postShareClick(int type) {
        int code = 33;
        WikiPostData wikiPostData = NimManager.Companion.getINSTANCE().getWikiPostData();
        if (type == 1) {
            code = 33;
        } else if (type == 2) {
            code = 34;
        } else if (type == 3) {
            code = 35;
        }

        DataListUploader.INSTANCE.upload(new WikiDetailPostBean(wikiPostData.getGameId(), wikiPostData.getGameName(), link_id, title, code), "");

    }

    /**
     * Does nothing when the view already has the requested state. Hiding fades alpha from 1 to 0
     * over 300 ms and sets GONE when the fade ends.
     */
    private void setLoadingVisiStatus(final int visiStatus) {
        if (mBinding.loadingView.getVisibility() == visiStatus) {
            return;
        }

        if (visiStatus == View.GONE) {
            // The animator is kept after its first use, so later requests to hide return here
            // without starting a second fade.
            if (mLoadAlphaAnimator != null) {
                return;
            }
            mLoadAlphaAnimator = ObjectAnimator.ofFloat(mBinding.loadingView, "alpha", 1F, 0F);
            mLoadAlphaAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            mLoadAlphaAnimator.setDuration(300);
            mLoadAlphaAnimator.start();
        } else {
            mBinding.loadingView.setVisibility(View.VISIBLE);
        }
    }


    private void setLoadStatusBarColor(boolean isLoading) {
        // With the title bar visible, the status bar keeps its white title-bar colour. Otherwise
        // loading shows white with dark text, and loaded shows #FF9D00 with light text.
        if (mBinding.titleBar.getVisibility() == View.VISIBLE) {
            return;
        }

        int statusBarColor = Color.parseColor("#FF9D00");
        boolean blackText = false;
        if (isLoading) {
            statusBarColor = Color.parseColor("#FFFFFF");
            blackText = true;
        }

        StatusBarUtils.setStatusBar(this, blackText, statusBarColor);
    }
}
