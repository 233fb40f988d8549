/*
 * Shows a full-screen dialog listing the names of the games in data as one comma-separated line of
 * text. In onCreate it wires the dismiss button and then fills the text.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.bean.main.NewUserGiftGameBean
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBinding

/**
 * 未参与活动游戏列表弹窗
 */
class NotJoinGameDialog(
    context: Context,
    private val data: List<NewUserGiftGameBean>
) : BaseFullScreenDialog<DialogNotJoinGameBinding>(context) {

    override fun createBinding(): DialogNotJoinGameBinding {
        return DialogNotJoinGameBinding.inflate(layoutInflater)
    }

    /**
     * Joins every gameName with a full-width comma and no trailing separator, so ["A", "B", "C"]
     * becomes "A，B，C". An empty list leaves the text empty.
     */
    private fun showGameNames() {
        val sb = StringBuilder()
        data.forEachIndexed { index, item ->
            sb.append(item.gameName)
            // lastIndex is -1 for an empty list, but the loop body never runs then.
            if (index != data.lastIndex) {
                sb.append("，")
            }
        }
        binding.contentView.text = sb.toString()
    }

    private fun setupListeners() {
        binding.iKnowView.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        showGameNames()
    }
}
