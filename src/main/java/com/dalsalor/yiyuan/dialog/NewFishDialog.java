/*
 * Shows a web page in a full-width dialog. showDialog logs a page-view event and then shows the
 * dialog. onCreate sizes the window and the WebView, configures the WebView, and registers a JsApi
 * bridge whose close callback is handleClose, then loads url. When popBean is set, closing posts
 * it under the EventBus tag "main_pop" (from the dismiss listener, or from handleClose when open
 * is true), or posts "closepop" when the page closes with open false. dismiss tears down the
 * WebView and onStop unregisters the bridge.
 */
package com.dalsalor.yiyuan.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.databinding.DialogNewfishBinding;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.common.EventTracker;
import app.core.main.util.ScreenUtils;

import org.simple.eventbus.EventBus;

public class NewFishDialog extends BTDialog {

    public String url;
    public DialogNewfishBinding binding;
    public Activity activity;
    /**
     * Optional popup data; when null, no EventBus event is posted on any kind of close.
     */
    public PopBean popBean;

    public NewFishDialog(@NonNull Activity activity, String url, PopBean popBean) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.popBean = popBean;
    }

    /**
     * Logs the page-view event before the dialog is built, then shows it and returns it so the
     * caller can keep a handle to dismiss it.
     */
    public static NewFishDialog showDialog(Activity activity, String url, PopBean popBean) {
        EventTracker.trackSimple("home_newuser_voucher_pageview_count","新人红包弹窗-浏览量");
        NewFishDialog newFishDialog = new NewFishDialog(activity, url, popBean);
        newFishDialog.show();
        return newFishDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // binding is assigned in onCreate, so dismiss relies on the dialog having been shown. The
        // WebView is destroyed after super.dismiss and then detached from its parent so the view
        // tree no longer holds it.
        if(binding.webView != null) {
            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
            if(binding.webView.getParent() != null){
                ((ViewGroup)binding.webView.getParent()).removeView(binding.webView);
            }
        }
    }

    /**
     * Close callback handed to the page bridge; open picks the event. True re-posts popBean under
     * "main_pop", false posts an empty string under "closepop", and nothing is posted when popBean
     * is null. The close-click event is tracked in every case.
     */
    public final void handleClose(boolean open) {
        EventTracker.trackSimple("home_newuser_voucher_close_button_click_count","新人红包弹窗-关闭按钮-点击数");
        if (popBean != null) {
            if (open){
                EventBus.getDefault().post(popBean, "main_pop");
            }else {
                EventBus.getDefault().post("","closepop");
            }
        }

        // runOnUiThread lets this be called from any thread. The dismiss listener is cleared first
        // so it cannot post popBean a second time after the event above. The check skips
        // dismissing once the activity is destroyed or the window is gone.
        if (!activity.isDestroyed() && getWindow() != null){
            activity.runOnUiThread(() -> {
                setOnDismissListener(null);
                dismiss();
            });
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            //其次修改参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        binding = DialogNewfishBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // The window only wraps content, but the WebView height is forced to the full screen
        // height. The cast requires the WebView's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
        params.height = ScreenUtils.getScreenHeight(activity);
        binding.webView.setLayoutParams(params);

        binding.webView.setWebViewClient(new WebViewClient());
        // Progress changes are only forwarded to the analytics hooks; title changes keep the
        // default behaviour.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings settings = binding.webView.getSettings();
                /*-----------基本设置---------------*/
        settings.setJavaScriptEnabled(true);//支持JavaScript脚本
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        // The bridge is kept in jsApi so onStop can unregister it; its close requests go to
        // handleClose.
        jsApi = JsApi.addJavascriptObject(binding.webView, activity);
        jsApi.setCloseWeb(this::handleClose);
        settings.setBuiltInZoomControls(true);//设置是否使用内置的缩放机制
        settings.setTextZoom(100);// 页面内容缩放百分比，默认为100
        // 缩放时，重新定义页面。WebView包括NORMAL ,SINGLE_COLUMN ,NARROW_COLUMNS, NORMAL = 0，排列仅按照HTML标签挂载顺序进行,
        // 可能会出现混乱版面；SINGLE_COLUMN = 1，尝试把文字宽度缩放到屏幕宽度之内；NARROW_COLUMNS = 2，尝试让页面没有横向滚动条,
        // 而外部内补丁也换成了临时填充在行间的字符边距。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setSavePassword(true);//设置WebView存储密码
        settings.setSaveFormData(true);//设置WebView存储表单数据
        settings.setAppCacheMaxSize(20 << 20);//设置最大缓存20M

        // The same directory string serves as both the app cache path and the database path below.
        String appCacheDir = activity.getApplicationContext().getCacheDir().getAbsolutePath() + "cache/";
        settings.setAppCachePath(appCacheDir);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setGeolocationEnabled(true); // 开启地理定位功能
        settings.setDatabaseEnabled(true);  //开启 database storage API 功能
        settings.setDatabasePath(appCacheDir);  //设置 Database 缓存路径
        binding.webView.requestFocus(); // 传触屏事件给WebView
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js调用window.open方法表示默认允许js打开新的窗口
        // Colour 0 is fully transparent, so the dialog background shows through the page.
        binding.webView.setBackgroundColor(0); // 不显示白框, 软件背景可以看到

        binding.webView.loadUrl(url);
        // Any dismissal that still has this listener hands popBean on via "main_pop"; handleClose
        // removes it before dismissing.
        setOnDismissListener(dialog -> {
            if (popBean != null) {
                EventBus.getDefault().post(popBean,"main_pop");
            }
        });

    }

    /**
     * Assigned in onCreate and null before that, which onStop checks.
     */
    public JsApi jsApi;

    @Override
    public void onStop() {
        super.onStop();
        if(jsApi != null){
            jsApi.unregister();
        }
    }

    @Override
    public void show() {
        super.show();

        if (!activity.isDestroyed()){
            // On a live activity, the WebView background is made transparent on the next layout
            // pass. Its drawable alpha is zeroed again after 1000*2 = 2000 ms.
            TaskUtils.INSTANCE.postDelayed2(() -> binding.webView.getBackground().setAlpha(0), 1000*2);
            binding.webView.post(() -> binding.webView.setBackgroundColor(0));
        }
    }
}
