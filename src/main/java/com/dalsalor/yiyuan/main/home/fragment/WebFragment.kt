package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.main.web.JsApi
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import wendu.dsbridge.DWebView

/**
 * An H5 page with the app's JS bridge (JsApi): a web page of the home templates (template "3",
 * below the home header) and the welfare centre of the main screen's tab 2. When the page comes
 * back into view, an H5 that registered a callback with setObserveLifecycle is told to refresh
 * (reload_welfare_center).
 */
class WebFragment : BTBaseFragment() {

    companion object {
        /** headerHeight is the height of the header laid over the page, in px; the page starts below it. */
        @JvmStatic
        fun newInstance(url: String?, headerHeight: Int): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putInt("top", headerHeight)
            fragment.arguments = args
            return fragment
        }
    }

    private var webView: DWebView? = null
    private var jsApi: JsApi? = null

    /** How far the page is scrolled, in px; 0 before the page exists. */
    val scrollOffset: Int
        get() = webView?.scrollY ?: 0

    /** The H5 asked (JsApi.scrollWeb) to scroll the page to y, in px. */
    fun scrollTo(y: Int) {
        webView?.scrollTo(0, y)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        root.setPadding(0, requireArguments().getInt("top"), 0, 0)
        val web = DWebView(inflater.context)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.textZoom = 100
        web.webViewClient = WebViewClient()
        web.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            // The home header fades in over the first 300 dp of scrolling.
            EventBus.getDefault().post(
                TopicColorEvent(DensityUtil.dp2px(300, inflater.context), scrollY),
                "CHANGE_RECOMMEND_TOP_COLOR"
            )
        }
        root.addView(web, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        webView = web
        jsApi = JsApi.addJavascriptObject(web, requireActivity()).also { it.setWebReference(this) }
        return root
    }

    override fun loadData() {
        webView?.loadUrl(requireArguments().getString("url").orEmpty())
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            notifyBackInView()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            notifyBackInView()
        }
    }

    /** Only a page whose H5 asked to observe its lifecycle sends the refresh. */
    private fun notifyBackInView() {
        if (!jsApi?.welfareCenterCallBack.isNullOrEmpty()) {
            EventBus.getDefault().post("", "reload_welfare_center")
        }
    }

    /** An H5 (or another screen) asked the web pages to load again. */
    @Suppress("UNUSED")
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_web_fragment")
    private fun refresh(none: String) {
        webView?.reload()
    }

    override fun onDestroyView() {
        jsApi?.unregister()
        jsApi = null
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }
}
