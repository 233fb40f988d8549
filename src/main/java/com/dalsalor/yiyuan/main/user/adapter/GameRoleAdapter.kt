/*
 * Lays out game roles in a plain RecyclerView adapter and leaves each row's content to
 * NewRoleViewHolder. The adapter holds the list it was given and sizes each new row to the
 * parent's measured width.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.NewItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.NewRoleViewHolder

class GameRoleAdapter(data: List<MyGameRoleResult>) : RecyclerView.Adapter<NewRoleViewHolder>() {
    private var roles: List<MyGameRoleResult> = data

    override fun onBindViewHolder(holder: NewRoleViewHolder, i: Int) {
        // The holder gets the index and the list size along with the role, so it can use the row's
        // place in the list.
        holder.bind(roles[i], i, roles.size)
    }

    /**
     * Widths use parent.measuredWidth and roles.size at the moment the holder is made; if the
     * parent is not yet measured the width is 0, and recycled holders keep their first width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NewRoleViewHolder {
        val holder = NewRoleViewHolder(NewItemMyGameRoleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
        // More than two roles: about 2.55 items per width; otherwise share the width evenly
        val itemWidth = if(roles.size > 2) {
            (parent.measuredWidth / 2.55f).toInt()
        } else {
            if(roles.isNotEmpty()) parent.measuredWidth / roles.size else parent.measuredWidth
        }
        val params = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.itemView.layoutParams = params

        return holder
    }

    override fun getItemCount(): Int = roles.size
}
