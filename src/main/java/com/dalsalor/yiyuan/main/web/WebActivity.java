/*
 * Hosts a full-screen WebView page that other screens open through the static jump helpers, which
 * pass the URL and display flags as Intent extras. initViewProperty reads those extras, sets up
 * the title bar, the WebView clients and the JsApi bridge, then loads the URL. Once loading
 * starts, the WebViewClient routes special links, the WebChromeClient handles the progress bar,
 * the page title, file uploads and HTML video fullscreen, and event-bus subscribers restyle the
 * title bar. The file-chooser callbacks are kept in static fields until onActivityResult answers
 * them. resumeStatus, toggled in onResume and onPause, gates the event handlers so only a resumed
 * instance reacts.
 */
package com.dalsalor.yiyuan.main.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWebBinding;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.FileUtils;
import app.common.JumpKit;
import app.common.SpKeys;
import app.common.ToastUtils;
import app.kefu.KefuHelper;
import app.kefu.UserRequests;
import app.promo.SpreadGameHelper;
import app.util.AppUtil;
import app.util.Logger;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.util.web.UrlHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {

    public static final String CHECK_WEB_URL = "https://www.baidu.com/";

    public ActivityWebBinding mBinding;

    public JsApi mJsApi;

    public Intent intent;

    /**
     * Opens the URL with a normal title bar, no close-only button, no download style and no pop
     * bubble.
     */
    public static void jump(Context context, String url){
        jump(context, url, null, false, false, false);
    }

    public static void jump(Context context, String url, boolean notitle, boolean showDownBtn){
        jump(context, url, null, notitle, false, showDownBtn);
    }

    public static void jump(Context context, String url, PopBean popBean){
        jump(context, url, popBean, false, false, false);
    }

    /**
     * Central launcher for most helpers. It checks the network first; when offline it shows a
     * toast and returns without starting anything. popBean is only added when non-null, so
     * initIntentParams leaves popBean null for such launches.
     */
    public static void jump(Context context, String url, PopBean popBean, boolean notitle, boolean showOnlyClose, boolean showDownBtn){

        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("notitle", notitle);
        intent.putExtra("showOnlyClose", showOnlyClose);
        intent.putExtra("showDownBtn", showDownBtn);
        if(popBean != null){
            intent.putExtra("pop", popBean);
        }
        context.startActivity(intent);
    }

    /**
     * 推送中跳转到
     * @param context
     * @param url
     */
    public static void jumpPush(Context context, String url){

        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }

        Intent intent = new Intent(context, WebActivity.class);
        // A push handler may not hold an Activity context, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from any other context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 显示关闭
     * @param url
     */
    public static void jumpShowClose(Context context, String url, boolean showClose){
        // Hides the title bar (notitle true) and passes showClose on, so onPageFinished can show
        // the standalone close button.
        jump(context, url, null, true, showClose, false);
    }

    /**
     * 显示下载按钮
     * @param context
     * @param url
     */
    public static void jumpWithDown(Context context, String url){
        // Keeps the title bar and sets showDownBtn, so initIntentParams applies the download title
        // style when a spread game is available.
        jump(context, url, false, true);
    }

    /**
     * 按渠道打开网页
     * @param context
     * @param url
     * @param configTitle
     * @param gameId
     * @param channelType
     */
    public static void jumpByChannel(Context context, String url, String configTitle, int gameId, int channelType){

        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("notitle", false);
        intent.putExtra("configTitle", configTitle);
        intent.putExtra("channelType", channelType);
        intent.putExtra("channelGameId", gameId);
        context.startActivity(intent);
    }

    /**
     * Inner class whose annotated methods are meant for page JavaScript; each reads or acts on the
     * enclosing activity's state.
     */
    public class GetDisCountAccount {

        /**
         * Returns the enclosing activity's account field, which initIntentParams fills from the
         * "account" extra and which may be null.
         */
        @JavascriptInterface
        public String getLoginData() {
            // 返回账号
            Logger.d("account====", account);
            return account;
        }

        /**
         * payType is not read; any call simply finishes the activity.
         */
        @JavascriptInterface
        public void continuePay(int payType) {
            finish();
        }

        /**
         * The parameter shadows the outer account field, so the text copied is whatever the page
         * passes in.
         */
        @JavascriptInterface
        public void copyAccount(String account) {
            // 拷贝账号
            Logger.d("copyAccount:", "account=" + account);
            // On API 11 and above the clipboard service is cast to the text ClipboardManager and
            // given the text directly; below that a plain-text ClipData with no label is set as
            // the primary clip.
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(account);
            } else {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, account));
            }
        }
    }

    /**
     * Launch URL from the "url" extra; reportGGSM compares finished-page URLs against it.
     */
    public String url = "";
    public boolean mNotitle ;
    public PopBean popBean;
    public String account = "";
    /**
     * True only between onResume and onPause; the right-button and cancel-login subscribers return
     * early while it is false.
     */
    public boolean resumeStatus = false;

    public String channelConfigTitle = "";
    /**
     * Set by jumpByChannel; -1 means no channel. Only value 1 makes reportGGSM send its event.
     */
    public int channelType = -1;
    public int channelGameId = 0;
    /**
     * Last right-button config accepted while resumed; onClickRight1 reads its JS callback name.
     */
    public WebRightButtonEvent rightButtonEvent;
    /**
     * Value of the URL's fullscreen parameter, parsed in setTitleStatusByUrl; it stays 0 when the
     * parameter is absent.
     */
    public int fullscreenInt;
    /**
     * Ensures reportGGSM sends its channel event at most once per activity.
     */
    public boolean isFirst = true;
    public boolean showOnlyClose = false;
    public boolean showDownBtn = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViewProperty and the subscribers all reach views through mBinding, so the binding is
        // inflated and set as content before super.onCreate runs.
        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    /**
     * Applies a dark title bar: white back icon and title text, with the posted colour on the bar
     * and the status bar.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_dark_style")
    public void setDarkStyle(String darkcolor){
        try {
            // Color.parseColor throws IllegalArgumentException for a string such as "blue1"; it
            // runs first, so a bad colour leaves the whole title bar unchanged.
            int color = Color.parseColor(darkcolor);
            mBinding.titleLayout.getLayoutTitleBinding().ivBack.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_white));
            mBinding.titleLayout.getLayoutTitleBinding().tvTitle.setTextColor(Color.WHITE);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(color);
            StatusBarUtils.setStatusBarColor(this, color);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_light_style")
    public void setLightStyle(String lightcolor){
        try {
            int color = Color.parseColor(lightcolor);
            mBinding.titleLayout.getLayoutTitleBinding().ivBack.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_back));
            mBinding.titleLayout.getLayoutTitleBinding().tvTitle.setTextColor(Color.BLACK);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(color);
            StatusBarUtils.setStatusBarColor(this, color);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 添加 右按钮状态监听
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_right_button")
    private void onRightButton(WebRightButtonEvent event) {
        // The event bus is global, so a paused WebActivity beneath another one ignores the event,
        // and rightButtonEvent keeps its earlier value.
        if (!resumeStatus) {
            return;
        }
        this.rightButtonEvent = event;

        // iconType 1 shows only the share icon with empty text; every other value builds a text
        // button from the event's name and colours.
        if (event.getIconType() == 1) {
            // 当右按钮类型是ICON 时
            mBinding.titleLayout.setRightButton(R.drawable.icon_black_share, "");
        } else {
            //当右按钮类型是文字
            mBinding.titleLayout.setRightButton(0, event.getName());
            int color;
            try {
                // An empty or unparsable textColor falls back to black; for example textColor
                // "#FF0000" gives red text.
                if (!TextUtils.isEmpty(event.getTextColor())) {
                    color = Color.parseColor(event.getTextColor());
                } else {
                    color = ContextCompat.getColor(this, R.color.black);
                }
            } catch (Exception e) {
                color = ContextCompat.getColor(this, R.color.black);
            }
            mBinding.titleLayout.setRightTextColor(color);
            // The background is reset to transparent first, so a plain text link never keeps the
            // fill of an earlier button-type event.
            mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.transparent));
            // type 1 draws the text as a filled button; bgColor "" or an unparsable value uses
            // appColor, so textColor "#FF0000", type 1, bgColor "" gives red text on appColor.
            if (event.getType() == 1) {
                //按钮
                int bgColor;
                try {
                    if (!TextUtils.isEmpty(event.getBgColor())) {
                        bgColor = Color.parseColor(event.getBgColor());
                    } else {
                        bgColor = ContextCompat.getColor(this, R.color.appColor);
                    }
                } catch (Exception e) {
                    bgColor = ContextCompat.getColor(this, R.color.appColor);
                }
                mBinding.titleLayout.setRightTitleBgColor(bgColor);
            }
        }
    }

    /**
     * 取消登录时通知网页
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cancel_login")
    private void cancelLogin(String str) {
        // The page is only told about the cancelled login while this activity is in the foreground
        // and the bridge exists.
        if (resumeStatus) {
            if (mJsApi != null) {
                mJsApi.cancelLogin();
            }
        }
    }

    @Override
    public void initViewProperty() {

        // The intent extras must be read first, because mNotitle, showOnlyClose, url and
        // fullscreenInt decide how the views below are set up.
        initIntentParams();
        Logger.e("WebActivity", "WebActivity url : " + url);

        // The title starts empty and is filled by onReceivedTitle once the page reports a usable
        // title.
        mBinding.titleLayout.setTitleText("");

        mBinding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                // The title-bar back button walks the WebView history first. When there is none, a
                // pending prevent flag absorbs one press; otherwise the browse stats are reported
                // and the activity closes.
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    // mJsApi is assigned further down in this method, before any click can reach
                    // this listener.
                    if (mJsApi.isPrevent()) {
                        mJsApi.setIsPrevent(false);
                    } else {
                        //最后是否要给完成上报
                        reportCommunityBrowseData();
                        finish();
                    }
                }
            }

            @Override
            public void onClickRight1() {
                //右按钮回调执行js
                if (mJsApi != null && rightButtonEvent != null && !TextUtils.isEmpty(rightButtonEvent.getCalll())) {
                    mJsApi.onCall(rightButtonEvent.getCalll());
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        mBinding.webView.setWebViewClient(webViewClient);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                if (mBinding.progressBar == null) {
                    return;
                }
                // The bar hides at 100 and otherwise shows the current percentage; onPageStarted
                // and onPageFinished also toggle it.
                if (progress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and the literal string "null" are skipped so the title bar keeps
                // its previous text.
                if (mBinding.titleLayout != null && !TextUtils.isEmpty(title) && !TextUtils.equals("null", title)) {
                    mBinding.titleLayout.setTitleText(title);
                }
            }


            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                Intent intent;
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                    type = TYPE_IMG;
                } else if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("video/*"))
                    type = TYPE_VIDEO;

                // The callback is kept in a static field until onActivityResult answers it.
                UploadMsg2 = filePathCallback;
                intent = createDefaultOpenableIntent();
                // The chooser is launched before the camera permission request. The permission
                // result only triggers a toast on denial and does not affect the chooser already
                // started.
                startActivityForResult(intent, FILECHOOSER_RESULTCODE);

                rxPermissions = new RxPermissions(WebActivity.this)
                        .request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                            if (!aBoolean) {
                                ToastUtils.showToast(BTApp.getContext(), getString(R.string.string_open_camea));
                            }
                        }
                        , Throwable::printStackTrace);
                // Returning true tells the WebView that this activity will answer
                // filePathCallback.
                return true;
            }


            // 旧版 WebView 的文件选择回调
            public void openFileChooser(
                    ValueCallback<Uri> valueCallback) {
                UploadMsg = valueCallback;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                UploadMsg = valueCallback;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType,
                                        String capture) {
                UploadMsg = uploadMsg;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
            }

            @Override
            public void onHideCustomView() {
                // With fullscreen=3 the page never enters custom-view fullscreen, so there is
                // nothing to restore.
                if(fullscreenInt == 3){
                    return;
                }
                // The stored callback is told the view is gone before the layout switches back to
                // the WebView.
                if (mCallback != null) {
                    mCallback.onCustomViewHidden();
                }
                showVideoFullScreen(false, null);
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // With fullscreen=3 the HTML video fullscreen request is refused: the callback
                // goes back through TaskUtils.post2 instead of being called inline, and no view is
                // added.
                if(fullscreenInt == 3){
                    TaskUtils.INSTANCE.post2(() -> {
                        callback.onCustomViewHidden();
                    });
                    return;
                }
                mCallback = callback;
                showVideoFullScreen(true, view);
                super.onShowCustomView(view, callback);
            }
        });
        // JavaScript is enabled before the JsApi bridge is attached, so the page can call the
        // bridge as soon as it loads.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        mBinding.webView.getSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);

        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this);
        // The page closes this screen through the bridge. true with a popBean posts that bean on
        // "main_pop"; false posts "closepop". true with no popBean posts nothing. In every case
        // stats are reported before finish.
        mJsApi.setCloseWeb(showPop -> {
            if(showPop){
                if(popBean != null){
                    //通知显示
                    EventBus.getDefault().post(popBean, "main_pop");
                }
            }else{
                //通知不显示气泡
                EventBus.getDefault().post("", "closepop");
            }
            reportCommunityBrowseData();
            finish();
        });
        // Lets the page change the title bar style; the null check covers a callback that arrives
        // when the title layout is missing.
        mJsApi.setTitleStyleListen(tittleStyle -> {
            TitleLayout title = mBinding.titleLayout;
            if(title != null){
                title.setTittleStyle(tittleStyle);
            }
        });

        //启用内置缩放控件
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        //文字缩放比例
        mBinding.webView.getSettings().setTextZoom(100);
        //自适应屏幕
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //保存表单数据
        mBinding.webView.getSettings().setSavePassword(true);
        mBinding.webView.getSettings().setSaveFormData(true);
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.requestFocus();
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Loads only after every client, setting and the bridge are in place, so the first page
        // already sees them.
        mBinding.webView.loadUrl(url);
    }

    /**
     * Created as a field initializer, so it exists before initViewProperty attaches it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.e("WebActivity", "shouldOverrideUrlLoading url : " + url);
            // 客服链接只在客服域名（KefuHelper 打开的 KEFU_HOST_URL）上带登录 token
            if (url.startsWith(KefuHelper.KEFU_HOST_URL) && url.contains("dalsalor_kefu_action") && url.contains("?")) {
                String tempUrl = url.substring(url.indexOf("?") + 1);
                if (tempUrl.contains("dalsalor_kefu_action")) {
                    if (AppUtil.isLogin()) {
                        // The token arrives through a callback; the original URL already holds a
                        // query, so the parameters are appended with '&' and the result is loaded
                        // in place of the clicked link.
                        UserRequests.requestToken(token -> {
                            String qiyuUrl = url + "&platformId=" + SpKeys.platformType + "&token=" + token;
                            Logger.e("WebActivity", "拦截跳转 url : " + url);
                            mBinding.webView.loadUrl(qiyuUrl);
                        });
                    } else {
                        ToastUtils.showToast(WebActivity.this, getString(R.string.qiyu_string));
                    }
                    // The original navigation is cancelled whether or not the user is logged in;
                    // when logged out, only the toast appears.
                    return true;
                }
            }

            if (url.equals("http://www.google.com/")) {
                return true;
            }
            try {
                // These schemes go to whatever app handles them. If none does, startActivity
                // throws, the catch returns false, and the WebView handles the URL itself.
                if(url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://") || url.startsWith("mqqwpa://")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if(UrlHelper.INSTANCE.isWebUrl(url)) {
                    int find = url.lastIndexOf("/type=");
                    if (find != -1) {
                        String jump = url.substring(find + 1);
                        if( !TextUtils.isEmpty(jump) && JumpKit.handleLink(jump, WebActivity.this, false)){
                            return true;
                        }
                    }
                }
            }catch (Exception e){
                return false;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mBinding.progressBar != null) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mBinding.progressBar != null) {
                mBinding.progressBar.setVisibility(View.GONE);
            }
            // The close button is shown again after every finished page, not just the first one.
            if(showOnlyClose){
                showCloseView(mBinding.closeButton);
            }

            reportGGSM(url);
        }
    };

    private void reportGGSM(String url){
        // Only channel launches (channelType 1) report, and isFirst is cleared on the first
        // finished page even when its URL differs from the launch URL, so later pages never
        // report.
        if(isFirst){
            if(channelType == 1){
                isFirst = false;
                if (StringUtils.isNotEmpty(this.url) && this.url.equals(url)) {
                    // The title reported is the one onReceivedTitle has put in the title bar by
                    // this point.
                    String title = mBinding.titleLayout.getTitleText();
                    EventTracker.trackDeliveryH5SuccessClick(channelGameId, channelConfigTitle, title, 1);
                }
            }
        }
    }

    private void showCloseView(View close){
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> finish());
    }

    @Override
    public void onPause() {
        // Clearing resumeStatus first stops the event subscribers from acting while the page is
        // being paused.
        resumeStatus = false;
        mBinding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeStatus = true;
        mBinding.webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mJsApi != null){
            // The bridge is unregistered before the WebView is torn down below.
            mJsApi.unregister();
        }
        ShareUtil.Companion.getLazyInstance().dismissDialogs();
        if (mBinding.webView != null) {
            ViewParent parent = mBinding.webView.getParent();
            // The WebView is detached from its parent before destroy is called on it.
            if (parent != null) {
                ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            }
            mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.transparent));
            mBinding.webView.setFocusable(true);
            //防止内存泄露
            mBinding.webView.removeAllViews();
            mBinding.webView.clearHistory();
            mBinding.webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A press first walks back through WebView history and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 这是一个监听用的按键的函数,keyCode 监听用户的动作,如果是按了返回键,同时Webview要返回的话,WebView执行回退操作,因为mWebView.canGoBack()返回的是一个boolean类型,所以当返回为true的时候,可以网上返回
            // 这个事件不往下传递,消耗掉
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            } else {
                if(mJsApi != null){
                    //当公告同时显示  详情弹框时候优先关闭弹框
                    if(mJsApi.isOpenImgMask()){
                        mJsApi.setOpenImgMask(false);
                        return false;
                    }else {
                        if (mJsApi.isPrevent()) {
                            mJsApi.setIsPrevent(false);
                            return false;
                        }
                    }
                }
                // With no history and no flag set, stats are reported and the activity finishes
                // before the key is passed on to super.
                reportCommunityBrowseData();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i(TAG, "onActivityResult resultCode ：" + resultCode);
        Logger.i(TAG, "onActivityResult requestCode ：" + requestCode);
        // The single-Uri callback from the older openFileChooser path is checked first. A
        // cancelled result or missing data sends null, and a content URI is turned into a file URI
        // when FileUtils can find a path for it.
        if (requestCode == FILECHOOSER_RESULTCODE && UploadMsg != null) {
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (result != null) {
                String path = FileUtils.getFilePath(this, result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            UploadMsg.onReceiveValue(result);
            // Clearing the static callback keeps a later result from reaching a callback that has
            // already been answered.
            UploadMsg = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE && UploadMsg2 != null) {
            Uri[] results = null;
            // A camera capture with EXTRA_OUTPUT usually returns no data or no data string, so the
            // path from createCameraIntent is used instead. Anything other than RESULT_OK sends
            // null.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    if (mCameraFilePath != null) {
                        results = new Uri[]{Uri.fromFile(new File(mCameraFilePath))};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (mCameraFilePath != null) {
                        results = new Uri[]{Uri.fromFile(new File(mCameraFilePath))};
                    }
                }
            }
            // The WebView callback is answered even with null, because the page cannot open
            // another chooser until the previous callback has received a value.
            UploadMsg2.onReceiveValue(results);
            UploadMsg2 = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Disposable rxPermissions;
    public WebChromeClient.CustomViewCallback mCallback;
    /**
     * Static, so every instance shares them; set by the chooser callbacks and cleared in
     * onActivityResult.
     */
    public static ValueCallback<Uri> UploadMsg;
    public static ValueCallback<Uri[]> UploadMsg2;
    /**
     * Written by createCameraIntent each time a chooser is built, and read back in
     * onActivityResult when the camera returns no data.
     */
    public static String mCameraFilePath = "";
    /**
     * Request code used both to start the chooser and to match its result in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public final int TYPE_IMG = 1;
    public final int TYPE_VIDEO = 2;
    /**
     * Selects image or video for the next chooser and camera file; onShowFileChooser sets it, and
     * the older openFileChooser paths keep the current value.
     */
    public int type = TYPE_IMG;

    /**
     * Builds a chooser whose main intent is the openable content picker and whose extra initial
     * intent is the camera. Building it also creates the camera file path as a side effect.
     */
    private Intent createDefaultOpenableIntent() {
        // Chooser with the OPENABLE content picker plus the camera.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if (type == TYPE_VIDEO) {
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
        } else {
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }

    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        if (type == TYPE_VIDEO) {
            chooser.putExtra(Intent.EXTRA_TITLE, "选择视频");
        } else {
            chooser.putExtra(Intent.EXTRA_TITLE, "选择图片");
        }
        return chooser;
    }

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamped file in a subfolder of the public DCIM directory. mkdirs returns false
        // when the folder already exists, and that result is not checked.
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "515aaa");
        cameraDataDir.mkdirs();
        // This local shadows the static field; the static copy is set explicitly below so
        // onActivityResult can find the file.
        String mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // Video only changes the file extension to .mp4; the intent action stays
        // ACTION_IMAGE_CAPTURE in both branches.
        if (type == TYPE_VIDEO) {
            mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
            cameraIntent.putExtra("orientation", Surface.ROTATION_0);
        } else {
            cameraIntent.putExtra("orientation", Surface.ROTATION_0);
        }
        WebActivity.mCameraFilePath = mCameraFilePath;
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }

    /**
     * 执行统计上传
     */
    private void reportCommunityBrowseData() {
        if (mJsApi != null) {
            // Reports through the bridge when it exists; it is called before every finish path
            // except continuePay and the close button.
            mJsApi.reportCommunityStatTime();
        }
    }

    private void initIntentParams(){
        intent = getIntent();
        // Each extra has a default, so launches from jump, jumpPush and jumpByChannel all read
        // back consistently even when a helper omits an extra.
        mNotitle = intent.getBooleanExtra("notitle", false);
        channelType = intent.getIntExtra("channelType", -1);
        // getStringExtra returns null when the extra is missing, so channelConfigTitle is null for
        // launches that do not come from jumpByChannel.
        channelConfigTitle = intent.getStringExtra("configTitle");
        channelGameId = intent.getIntExtra("channelGameId", 0);
        showOnlyClose = intent.getBooleanExtra("showOnlyClose", false);
        showDownBtn = intent.getBooleanExtra("showDownBtn", false);

        // showDownBtn only matters when the title bar is visible; with notitle it is ignored.
        if (this.mNotitle) {
            mBinding.titleLayout.setVisibility(View.GONE);
        } else {
            if (showDownBtn) {
                initDownTitleStyle();
            }
        }
        this.url = intent.getStringExtra("url");
        Serializable serializable = intent.getSerializableExtra("pop");
        if(serializable != null && serializable instanceof PopBean){
            popBean = (PopBean)serializable;
        }
        // None of the jump helpers here put an "account" extra, so account is null unless another
        // caller supplies one.
        account = intent.getStringExtra("account");

        //设置状态栏字体颜色
        setTitleStatusByUrl(url);
    }

    private void setTitleStatusByUrl(String url){
        Map<String, String> map = StringUtils.getUrlParams(url);
        if(map.containsKey("fullscreen")){

            // A non-numeric fullscreen value makes parseInt throw here. For example
            // "?fullscreen=2" gives 2, which hides the title bar and makes the status bar
            // transparent.
            fullscreenInt = Integer.parseInt(map.get("fullscreen")) ;
            // 3 keeps the title bar and only disables HTML video fullscreen in the chrome client;
            // every other value hides the title bar.
            if(fullscreenInt == 3){
                return;
            }else{
                //隐藏标题栏
                mBinding.titleLayout.setVisibility(View.GONE);
                if(fullscreenInt == 1){
                    // 1 sets a transparent status bar colour with setLightStatusBar(false), while
                    // 2 uses StatusBarUtils' transparent mode instead.
                    StatusBarUtils.setStatusBarColor(this,Color.TRANSPARENT);
                    StatusBarUtils.setLightStatusBar(this,false);
                }else if(fullscreenInt == 2){
                    StatusBarUtils.setTransparentStatusBar(this);
                }
            }
        }
    }

    private void initDownTitleStyle() {
        SingleSpreadGameBean bean = SpreadGameHelper.INSTANCE.getSpreadGame();
        if (bean != null) {
            // The download style is applied only when a spread game exists with a non-zero game
            // id; otherwise the normal title bar stays.
            if (bean.getGameId() != 0) {
                mBinding.titleLayout.setShowDownTitleStyle(bean);
            }
        }
    }

    /**
     * 切换视频全屏显示
     *
     * @param full
     */
    private void showVideoFullScreen(boolean full, View videoView) {
        // Entering fullscreen swaps the WebView for the container holding the page's video view
        // and hides the title bar.
        if (full && videoView != null) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.videoContainer.setVisibility(View.VISIBLE);
            mBinding.videoContainer.addView(videoView);
            mBinding.titleLayout.setVisibility(View.GONE);
        } else {
            // On exit the title bar shows again unless notitle, fullscreen=1 or fullscreen=2 had
            // hidden it.
            mBinding.titleLayout.setVisibility(mNotitle || fullscreenInt == 1 || fullscreenInt == 2 ? View.GONE : View.VISIBLE);
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.videoContainer.setVisibility(View.GONE);
            // Removing the video view lets the next onShowCustomView add a fresh view to an empty
            // container.
            mBinding.videoContainer.removeAllViews();

        }
    }
}
