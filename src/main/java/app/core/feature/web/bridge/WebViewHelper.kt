package app.core.feature.web.bridge

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Prepares a web view embedded in a dialog or page for the app's H5 pages: JavaScript and DOM
 * storage on, pages fitted to the view's width, links kept inside the view.
 */
object WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setup(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.webViewClient = WebViewClient()
    }
}
