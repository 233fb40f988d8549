/*
 * Binds one wiki text row in a list and routes its tap through onItemClick. That handler records a
 * tracking event with the group and game from NimManager's wikiPostData and opens WikiWebActivity
 * on the item's URL in home-page mode. It then asks the listener to reload and reports the item's
 * position and id to NimManager.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.chat.notice.Reloadable
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.wiki.WikiItemBean
import com.dalsalor.yiyuan.databinding.ItemWikiContentBinding
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.NimManager

class WikiViewHolder(val binding: ItemWikiContentBinding) : RecyclerView.ViewHolder(binding.root){
    companion object {
        fun onItemClick(bean: WikiItemBean, listener: Reloadable, position: Int, view : View){
            EventTracker.trackBaikePushClick(
                NimManager.INSTANCE.wikiPostData.groupId,
                NimManager.INSTANCE.wikiPostData.groupName,
                NimManager.INSTANCE.wikiPostData.gameId,
                NimManager.INSTANCE.wikiPostData.gameName
            )
            WikiWebActivity.jump(
                BTApp.getContext(), true, bean.url, WikiWebActivity.openHomePage, String
                    .format("{'contentcard_id':'%s','contentcard_name':'%s'}", bean.id, bean.content)
            )
            // Reload is requested after the page launch and before the popup report.
            listener.reload()
            NimManager.INSTANCE.reportPopup(position, bean.id)
        }
    }
    /**
     * The position passed in is captured by the click listener and later reported with the item
     * id.
     */
    fun bind(content: WikiItemBean, position: Int, listener: Reloadable) {
        binding.contentText.text = content.content
        binding.root.setOnClickListener { view : View ->
            onItemClick(content, listener, position,view)
        }
    }
}
