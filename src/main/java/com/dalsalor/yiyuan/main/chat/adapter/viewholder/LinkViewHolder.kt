/*
 * Renders a link card into a chat message row's content area. It reuses or inflates the link
 * layout, then fills the title, description and image from the message's LinkAttachment. Nothing
 * is filled if the attachment has another type. A click first launches a coroutine on the
 * activity's lifecycle scope that reports the click with team and sender details. It then opens
 * the link in WebActivity right away, without waiting for that report.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.common.EventTracker
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.databinding.NimLinkItemBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

/**
 * 链接
 */
class LinkViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    private lateinit var linkItem: View

    override fun bindContent(msg: IMMessage, context: Context) {
        val parent = getContentContainer() ?: return
        parent.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.nim_shape_white_r10)

        // A reused container already holds the link layout as its first child, so the views are
        // found on it rather than inflated again.
        if (parent.childCount > 0) {
            linkItem = parent.getChildAt(0)
        } else {
            linkItem = NimLinkItemBinding.inflate(LayoutInflater.from(context), parent, true).root
        }

        (msg.attachment as? LinkAttachment)?.let { attachment ->
            linkItem.findViewById<TextView>(R.id.tv_title).text = attachment.title
            linkItem.findViewById<TextView>(R.id.tv_desc).text = attachment.desc
            Glide.with(linkItem.findViewById<ImageView>(R.id.iv_img))
                .load(attachment.img)
                .placeholder(com.yuewan.sfgdt01.R.drawable.ic_loading_placeholder)
                .into(linkItem.findViewById(R.id.iv_img))

            if (NimManager.INSTANCE.isLogoutNotRequested()) {
                // The listener is set on the container, not the card, so a tap anywhere on the
                // white rounded background opens the link.
                parent.setOnClickListener {
                    reportLink(msg, context, attachment.link.orEmpty())
                    WebActivity.jump(context, attachment.link)
                }
            }
        }
    }

    /**
     * The context must be an AppCompatActivity for the cast, and the report coroutine is cancelled
     * along with that activity's lifecycle.
     */
    private fun reportLink(msg: IMMessage, context: Context, link: String) {
        (context as AppCompatActivity).lifecycleScope.launch {
            val team = GroupSessionManager.instance.queryTeam(msg.sessionId)
            val userInfo = ReceiverUtil.instanceLazy.fetchUserInfo(msg.fromAccount)
            // Nothing is reported when the sender's info can't be fetched. The display name
            // prefers the sender's team nickname and falls back to the user name.
            if (userInfo != null) {
                EventTracker.trackImMessageLinkClick(
                    team?.name,
                    msg.sessionId,
                    msg.uuid,
                    userInfo.account,
                    ReceiverUtil.instanceLazy.getTeamNickName2(msg.fromAccount)
                        ?: userInfo.name,
                    link
                )
            }
        }
    }
}
