package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtil
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBinding
import com.dalsalor.yiyuan.main.user.adapter.BubbleSettingAdapter

/**
 * 聊天气泡装扮：底部弹出的用户气泡列表（每行 3 个）。点击一个气泡交给 onSelect（佩戴或取下由调用方按
 * status 决定）；设置后调用方用 refreshData 换上新的列表。
 */
class BubbleSettingDialog(
    context: Context,
    private var dataList: ArrayList<UserBubbleBean>,
    private val onSelect: (UserBubbleBean) -> Unit
) : BaseFullScreenDialog<DialogSetBubbleBinding>(context) {

    private var adapter: BubbleSettingAdapter? = null

    override fun createBinding(): DialogSetBubbleBinding {
        return DialogSetBubbleBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isFullWidth(): Boolean = true

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutTitle.tvTitle.text = "我的聊天气泡"
        // 多于两行时限制高度，列表在其中滚动
        if (dataList.size > 6) {
            binding.rvBubble.layoutParams = binding.rvBubble.layoutParams.apply {
                height = DensityUtil.dip2px(context, 482)
            }
        }
        adapter = BubbleSettingAdapter(dataList, onSelect)
        binding.rvBubble.layoutManager = GridLayoutManager(context, 3)
        binding.rvBubble.adapter = adapter
        adapter?.setEmptyView(EmptyView(context).apply { setMessage("暂无聊天气泡") })
    }

    /** 换上新的气泡列表（如佩戴状态改变后）；弹窗尚未创建时只记下列表。 */
    fun refreshData(list: ArrayList<UserBubbleBean>) {
        dataList = list
        adapter?.setList(list)
    }
}
