/*
 * Copies the given subjects into its own list once, so later changes to the caller's list do not
 * show here. getDataList hands out that internal list, which lets the listener look up the tapped
 * topic by the position it receives.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.main.util.ItemClickListener
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean
import com.yuewan.sfgdt01.R

/**
 * The topics that mention a game, one card per topic with its title. A tap goes to the listener with
 * the card's position in [getDataList].
 */
class GameInformationAdapter(
    private val context: Context,
    subjects: List<RelaSubjectBean.Data>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<GameInformationAdapter.SubjectHolder>() {

    private val dataList = ArrayList(subjects)

    fun getDataList(): ArrayList<RelaSubjectBean.Data> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectHolder =
        SubjectHolder(LayoutInflater.from(context).inflate(R.layout.item_game_info_subject, parent, false))

    override fun onBindViewHolder(holder: SubjectHolder, position: Int) {
        holder.title.text = dataList[position].title
        // adapterPosition is read at tap time, so it follows rows that moved; it can be
        // NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener { view ->
            listener.onItemClick(view, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = dataList.size

    class SubjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.subject_title)
    }
}
