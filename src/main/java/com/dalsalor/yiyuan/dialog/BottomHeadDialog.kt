package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.dalsalor.yiyuan.databinding.DialogBottomheadBinding

/**
 * 头像的底部菜单：查看头像（0）、拍照（1）、从相册选择（2），所选交给 onSelect 后关闭；取消只关闭。
 */
class BottomHeadDialog(context: Context, private val onSelect: (Int) -> Unit) :
    BaseFullScreenDialog<DialogBottomheadBinding>(context) {

    override fun createBinding(): DialogBottomheadBinding = DialogBottomheadBinding.inflate(layoutInflater)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isFullWidth(): Boolean = true

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvLook.setOnClickListener { select(0) }
        binding.tvCamera.setOnClickListener { select(1) }
        binding.tvAlbum.setOnClickListener { select(2) }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun select(type: Int) {
        dismiss()
        onSelect(type)
    }
}
