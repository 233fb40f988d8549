/*
 * Shows one game role as a list row and opens the game's detail page on a tap. The click listener
 * set in init reads the model that bind stores.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class RoleViewHolder(var binding: ItemMyGameRoleBinding):RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be set by bind before any tap, or reading it throws.
     */
    lateinit var model: MyGameRoleResult
    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.root.setOnClickListener {
            GameInfoActivity.jump(it.context, model.gameId)
            EventTracker.trackMyGameListClick(model.gameName, model.gameId)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(model: MyGameRoleResult){
        this.model = model
        binding.nameView.text = model.roleName
        // For serverName "S1" and level 30 this reads "S1 | Lv.30".
        binding.descriptionView.text = model.serverName + " | Lv." + model.level
    }
}
