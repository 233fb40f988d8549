/*
 * Shows a topic's HTML fragment in a WebView that is created at bind time and appended to the
 * item's container. Network images stay blocked until the page finishes. Every link tap is
 * intercepted: web links open in WebActivity, and other links go to in-app navigation.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.common.EventTracker;
import app.common.JumpKit;
import app.shared.feature.util.link.CopyOfMainActivityKt;

import kotlin.jvm.functions.Function1;

/**
 *Description:游戏专题web布局
 */
public class WebViewHolder extends RecyclerView.ViewHolder {

    public ItemWebFullBinding binding;

    public WebViewHolder(@NonNull ItemWebFullBinding binding, Function1<String, Object> callback) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The timestamp query gives the stylesheet link a different URL on each call.
     */
    public final String wrapHtml(String text) {
        String head = "<link href=\"https://cdn.example/share/common/android.css?" + "?t=" + System.currentTimeMillis() +"\" rel=\"stylesheet\">";
        return head + text;
    }

    /**
     * Each call creates and appends a new WebView; nothing here removes earlier ones from the
     * container.
     */
    public void loadHtml(Boolean isWhiteBackground, String text, Context context) {
        WebView webviewStyle = new WebView(context);
        webviewStyle.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webviewStyle.getSettings().setBlockNetworkImage(true);
        webviewStyle.getSettings().setAllowFileAccess(true);
        webviewStyle.setHorizontalScrollBarEnabled(false);
        webviewStyle.setVerticalScrollBarEnabled(false);
        // A non-white background sets colour 0, making the WebView transparent.
        if (!isWhiteBackground) {
            webviewStyle.setBackgroundColor(0);
        } else {
            webviewStyle.setBackgroundColor(Color.WHITE);
        }

        webviewStyle.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Images are unblocked only once the text has loaded, so the text appears before
                // any pictures.
                webviewStyle.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are opened in WebActivity and tracked; other links shorter than 13
                // characters are ignored.
                if(CopyOfMainActivityKt.Companion.isWebLink(url)){
                    WebActivity.jump(binding.webContainer.getContext(), url);
                    EventTracker.trackTopicTextClick("3", "", url);
                }else if (url.length() >= 13) {
                    // 非网页链接：去掉13位前缀后交给应用内跳转处理
                    JumpKit.handleLink(url.substring(13), (Activity) binding.webContainer.getContext(), true);
                }
                // Returning true means the WebView itself never navigates away from the fragment.
                return true;
            }
        });

        // Every img tag gets max-width 100% and auto height, so wide pictures scale to the item's
        // width.
        String style = wrapHtml(text).replace("<img", "<img style=\"max-width:100%;height:auto;\"");
        // The base URL lets relative links in the fragment resolve to absolute URLs.
        webviewStyle.loadDataWithBaseURL("https://base/", style, "text/html", "UTF-8", null);
        // The same load is reported to VdsAgent with identical arguments.
        VdsAgent.loadDataWithBaseURL(webviewStyle, "https://base/", style, "text/html", "UTF-8", null);
        binding.webContainer.addView(webviewStyle);
    }
}
