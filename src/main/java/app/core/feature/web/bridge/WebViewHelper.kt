package app.core.feature.web.bridge

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Settings of web views that show the app's own pages, the same as WebActivity's: JavaScript and
 * DOM storage on, pages fit the width, text not scaled.
 */
object WebViewHelper {

    fun setup(webView: WebView?) {
        val settings = webView?.settings ?: return
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.textZoom = 100
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    }
}
