/*
 * Shows one game role as a list row, hides the divider on the last row, and on a tap opens the
 * game's detail page for the model that bind stored.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.NewItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class NewRoleViewHolder(var binding: NewItemMyGameRoleBinding):RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind. A tap before the first bind throws, because the click listener installed in
     * init reads this field.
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
    fun bind(model: MyGameRoleResult, position: Int, count: Int){
        this.model = model
        binding.roleNameView.text = model.roleName
        binding.serverInfoView.text = model.serverName + " | Lv." + model.level
        // With count 5, position 4 hides the divider and positions 0 to 3 show it. Both branches
        // are needed because holders are reused.
        if (position == count -1) {
            binding.dividerView.visibility = View.GONE
        } else {
            binding.dividerView.visibility = View.VISIBLE
        }
    }
}
