package com.dalsalor.yiyuan.main.message.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import app.common.JumpKit
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemWebTopicBinding
import com.dalsalor.yiyuan.main.web.WebActivity

class MessageDetailAdapter(data: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWebTopicBinding>>(data) {
    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemWebTopicBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindItem(holder: MVVMBaseViewHolder<ItemWebTopicBinding>, item: String) {
        val webSetting: WebSettings = holder.binding.webView.settings
        webSetting.run {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            blockNetworkImage = false
            allowFileAccess = false

            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        // Every <img tag gains an inline style, so <img src="a.png"> becomes <img
        // style="max-width:100%;height:auto" src="a.png">. This shrinks wide images to the view
        // width while keeping their ratio.
        val html = buildHtml(item)
            .replace(
                "<img",
                "<img style=\"max-width:100%;height:auto\""
            )

        holder.binding.webView.webViewClient = object :WebViewClient(){
            // Both branches return true, so the WebView never navigates by itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if(url.isHttpLink()){
                    WebActivity.jump(holder.binding.webView.context,url)
                    true
                } else {
                    if (url.length >= 13) JumpKit.handleLink(url.substring(13), holder.binding.webView.context as Activity, false)
                    true
                }
            }
        }

        holder.binding.webView.loadDataWithBaseURL(
            "https://base/", html, "text/html", "UTF-8", null
        )
    }

    private fun buildHtml(data: String): String {
        val cssString = "android.css"
        val stringBuilder = StringBuilder()
        // The timestamp query changes every millisecond, so the stylesheet URL differs on each
        // build.
        stringBuilder.append("<link href=\"https://static.example/hybrid/$cssString?t=${System.currentTimeMillis()}\" rel=\"stylesheet\">")
        stringBuilder.append(data)
        return stringBuilder.toString()
    }

    private fun String.isHttpLink(): Boolean {
        return startsWith("http://") or startsWith("https://")
                && !startsWith("https://base/")
    }

}
