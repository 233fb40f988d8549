package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.LayoutGameShareBinding
import com.dalsalor.yiyuan.utils.ShareUtil

/**
 * The share sheet of a game or topic page. The user picks where to share config: WeChat (clickType
 * 0), Moments (1), copy the link (2), QQ (4), QZone (5) or, when config.enableGroup is set, a group
 * chat (6). The pick is stored in config.clickType, told to the listener when there is one, and then
 * shared through ShareUtil.shareByType.
 */
class GameShareDialog @JvmOverloads constructor(
    context: Context,
    private val config: ShareBean,
    private val listener: OnClickListener? = null
) : BaseFullScreenDialog<LayoutGameShareBinding>(context) {

    override fun createBinding(): LayoutGameShareBinding = LayoutGameShareBinding.inflate(layoutInflater)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isFullWidth(): Boolean = true

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.shareGroup.visibility = if (config.enableGroup && config.groupInfo != null) View.VISIBLE else View.INVISIBLE
        binding.shareWechat.setOnClickListener { share(0) }
        binding.shareMoments.setOnClickListener { share(1) }
        binding.shareLink.setOnClickListener { share(2) }
        binding.shareQq.setOnClickListener { share(4) }
        binding.shareQzone.setOnClickListener { share(5) }
        binding.shareGroup.setOnClickListener { share(6) }
        binding.shareCancel.setOnClickListener { dismiss() }
    }

    private fun share(clickType: Int) {
        config.clickType = clickType
        dismiss()
        listener?.onClick(clickType)
        ShareUtil.INSTANCE.shareByType(context, config)
    }

    /** Told which target the user picked (its clickType). */
    fun interface OnClickListener {
        fun onClick(shareType: Int)
    }
}
