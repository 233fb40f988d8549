/*
 * Shows a bottom-anchored, full-screen dialog with a titled WebView that loads url once, during
 * onCreate. The close button only runs the optional callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.databinding.DialogPriceProtectRulesBinding

/**
 * 价格保护规则弹窗
 *
 * 全屏 WebView 展示价格保护规则页面
 */
class PriceProtectRulesDialog(
    context: Context,
    private var url: String,
    var callback: (() -> Unit)?
) : BaseFullScreenDialog<DialogPriceProtectRulesBinding>(context) {

    override fun createBinding(): DialogPriceProtectRulesBinding {
        return DialogPriceProtectRulesBinding.inflate(layoutInflater)
    }

    private fun setupListeners() {
        binding.closeView.setOnClickListener {
            // When callback is null, a click on close does nothing here.
            callback?.invoke()
        }
    }

    private fun setupWebView() {
        binding.titleBar.titleText.text = "价格保护政策"

        // Setting a plain WebViewClient keeps followed links inside this WebView instead of
        // handing them to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()

        // Together with loadWithOverviewMode, this makes a wide page start zoomed out to fit the
        // screen width.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.savePassword = true
        binding.webView.settings.saveFormData = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.domStorageEnabled = true

        // Focus is requested so that form fields in the page can take keyboard input.
        binding.webView.requestFocus()
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // url is read only here, so assigning it after onCreate does not reload the page.
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebView()
        setupListeners()
    }

    override fun isFullScreen(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

}
