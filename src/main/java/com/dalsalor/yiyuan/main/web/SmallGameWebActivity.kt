/*
 * Hosts a page in a WebView created in code rather than from a layout. webView is lateinit and
 * used by initViewProperty and initData, so it is assigned and set as content before
 * super.onCreate. JavaScript and DOM storage are turned on, and the plain WebViewClient keeps link
 * loads inside the view.
 */
package com.dalsalor.yiyuan.main.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.base.BaseActivity

/**
 * The promoted H5 small game, full screen in a web view. Back goes back in the game's pages first,
 * then closes the screen.
 */
class SmallGameWebActivity : BaseActivity() {

    companion object {
        private const val KEY_URL = "url"

        fun jump(activity: Activity, url: String?) {
            activity.startActivity(Intent(activity, SmallGameWebActivity::class.java).putExtra(KEY_URL, url))
        }
    }

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        webView = WebView(this)
        setContentView(webView)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViewProperty() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // With no url extra the elvis return leaves initData without loading anything, and the
        // screen stays blank.
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: return)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
