/*
 * Renders a chat message whose attachment is a WikiAttachment as a link card and handles taps on
 * it. bindContent gives the content container a rounded white background, reuses or inflates the
 * card layout, then fills the title, site name, video badge and a rounded-corner image loaded with
 * Glide. It attaches a click listener only when NimManager reports that logout was not requested.
 * A tap runs handleWikiClick, which records a tracking event, opens WikiWebActivity on the link
 * and then calls shareWiki. shareWiki uploads a share record built from NimManager's wikiPostData
 * plus the card's id and title.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.common.EventTracker
import app.promo.DataListUploader
import app.util.Logger
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.collect.wiki.WikiSharePostBean
import com.dalsalor.yiyuan.databinding.ItemNimLinkWikiBinding
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.msg.model.IMMessage

class WikiLinkViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    private lateinit var linkItem: View

    companion object {
            fun handleWikiClick(t: WikiAttachment, holder: WikiLinkViewHolder<*>, view : View){
                EventTracker.trackGroupContentCardClick(
                    NimManager.INSTANCE.wikiPostData.groupId,
                    NimManager.INSTANCE.wikiPostData.groupName, t.id, t.title
                )
                // The last argument is a single-quoted, JSON-like string; id "7" and title "Guide"
                // give {'contentcard_id':'7','contentcard_name':'Guide'}, and a null value is
                // formatted as the text null.
                WikiWebActivity.jump(
                    BTApp.getContext(), true, t.link, WikiWebActivity.detailPage, String.format(
                        "{'contentcard_id':'%s','contentcard_name':'%s'}",
                        t.id,
                        t.title
                    )
                )
                // Any exception from the share upload or the null assertions below is logged and
                // does not leave the click handler.
                try {
                    // A missing id becomes an empty string, and a missing title with it also
                    // becomes empty.
                    if (t.id == null) {
                        if (t.title == null) {
                            holder.shareWiki("", "")
                        } else {
                            holder.shareWiki("", t.title!!)
                        }
                    } else {
                        // With an id present, the title is asserted non-null; a null title throws
                        // here and is caught below.
                        holder.shareWiki(t.id!!, t.title!!)
                    }
                } catch (e: Exception) {
                    Logger.error("WikiLinkViewHolder", e.toString())
                }
            }
        }

    override fun bindContent(message: IMMessage, context: Context) {
        getContentContainer()?.let { parent ->
            parent.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.nim_shape_white_r10)
            linkItem = if (parent.childCount>0){
                parent.getChildAt(0)
            }else{
                ItemNimLinkWikiBinding.inflate(LayoutInflater.from(context), parent).root
            }
            (message.attachment as? WikiAttachment)?.let { t ->
                linkItem.findViewById<TextView>(R.id.tvTitle).text = t.title
                linkItem.findViewById<TextView>(R.id.tv_wiki_site).text = t.siteName
                // Only contentType "1" shows the video icon; any other value, null included, hides
                // it.
                linkItem.findViewById<ImageView>(R.id.ivVideo).visibility = if (t.contentType == "1") View.VISIBLE else View.GONE
                Glide.with(linkItem.findViewById<ImageView>(R.id.ivImg))
                    .load(t.img)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .placeholder(com.yuewan.sfgdt01.R.drawable.ic_loading_placeholder)
                    .into(linkItem.findViewById<ImageView>(R.id.ivImg))
                if (NimManager.INSTANCE.isLogoutNotRequested()) {
                    parent.setOnClickListener {
                        handleWikiClick(t, this, it)
                    }
                }
            }
        }
    }
    /**
     * Combines game and group fields from NimManager's wikiPostData with the card id and title,
     * and passes an empty string as the uploader's second argument.
     */
    fun shareWiki(id: String, title: String) {
        val wikiPostData = NimManager.INSTANCE.wikiPostData
        DataListUploader.upload(
            WikiSharePostBean(
                wikiPostData.gameId,
                wikiPostData.gameName, wikiPostData.groupId, wikiPostData.groupName, id, title
            ),
            "",
        )
    }

}
