/*
 * Shows a bottom sheet of the user's frames in a grid and reports a selected frame through
 * FrameSelectListener. onCreate first fixes the list height for long lists and then builds the
 * adapter and grid. After that, updateList can swap the data. An empty-state view is attached to
 * the adapter, and the number of frames shown is logged.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import app.common.EventTracker
import app.util.DensityUtil
import app.core.common.util.resource.ResourceUtil
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.DialogSetFrameBinding
import com.dalsalor.yiyuan.main.user.adapter.FrameSettingAdapter
import com.yuewan.sfgdt01.R

class FrameSettingDialog(
    context: Context,
    var dataList: ArrayList<UserFrameBean>,
    var listener: FrameSelectListener?
) : BaseFullScreenDialog<DialogSetFrameBinding>(context) {

    /**
     * Null until setupRecyclerView runs, so updateList called before the dialog is created does
     * nothing.
     */
    private var adapter: FrameSettingAdapter? = null

    override fun createBinding(): DialogSetFrameBinding {
        return DialogSetFrameBinding.inflate(layoutInflater)
    }

    /**
     * Chooses the number of columns from the count: 0 or 1 frame gives 1 column, 2 gives 2, and 3
     * or more gives 3. For example, 7 frames fill 3 full rows and a final row with 1.
     */
    fun calculateColumnCount(frameList: ArrayList<UserFrameBean>): Int {
        return when (frameList.size) {
            0, 1 -> 1
            2 -> 2
            else -> 3
        }
    }

    fun setupRecyclerView() {
        binding.layoutTitle.tvTitle.text = ResourceUtil.getString(R.string.string_my_frame)
        adapter = FrameSettingAdapter(dataList, listener)
        binding.rvFrame.layoutManager = GridLayoutManager(context, calculateColumnCount(dataList))
        binding.rvFrame.adapter = adapter

        showEmptyView()
    }

    fun updateList(list: ArrayList<UserFrameBean>) {
        // Only the adapter data is replaced, so the column count and height set at creation stay
        // as they were.
        adapter?.setList(list)
    }

    fun showEmptyView() {
        val emptyView = EmptyView(context)
        val textTip = BTApp.getInstances().getString(R.string.string_empty_frame_tip)
        emptyView.setMessage(textTip)
        // The adapter shows this view in place of items whenever its list is empty.
        adapter?.setEmptyView(emptyView)
    }

    /**
     * Only more than three frames fixes the height at 482dp, so the list scrolls inside it.
     * Otherwise the layout's own height is kept.
     */
    fun adjustListHeight(isGreaterThanThree: Boolean) {
        if (isGreaterThanThree) {
            binding.rvFrame.layoutParams.apply {
                height = DensityUtil.dip2px(context, 482)
            }.also {
                // The params are assigned back so the new height is applied.
                binding.rvFrame.layoutParams = it
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isFullWidth(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the constructor list, not any list passed later to updateList.
        adjustListHeight(dataList.size > 3)
        setupRecyclerView()

        EventTracker.trackFrameCountView(dataList.size)
    }

    interface FrameSelectListener {
        fun onFrameSelected(frameIcon: UserFrameBean)
    }
}
