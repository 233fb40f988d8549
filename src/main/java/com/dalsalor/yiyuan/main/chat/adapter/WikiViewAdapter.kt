/*
 * A plain RecyclerView.Adapter that shows WikiItemBean entries with a single row type, giving each
 * row the shared displayMode and Reloadable listener when it is bound.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.notice.Reloadable
import com.dalsalor.yiyuan.bean.wiki.WikiItemBean
import com.dalsalor.yiyuan.databinding.ItemWikiContentBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.WikiViewHolder

/**
 * All four are public vars; after replacing data or displayMode, the caller must notify the
 * adapter for the rows to refresh.
 */
class WikiViewAdapter (
    var context: Context,
    var data: ArrayList<WikiItemBean>,
    var displayMode: Int,
    var clickListener: Reloadable
) : RecyclerView.Adapter<WikiViewHolder>() {

    override fun onBindViewHolder(holder: WikiViewHolder, position: Int) {
        val wiki = data[position]
        holder.bind(wiki, displayMode, clickListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WikiViewHolder {
        // Inflates with the stored context rather than the parent's.
        val itemView = ItemWikiContentBinding.inflate(LayoutInflater.from(context),viewGroup,false)
        return WikiViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
