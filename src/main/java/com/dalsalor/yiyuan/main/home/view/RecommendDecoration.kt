/*
 * Adds a fixed 14dp gap above list items, with exceptions chosen by view type. The first item gets
 * the gap unless its view type is 5; later items get it unless isSpecialViewType matches, in which
 * case nothing is added.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import com.dalsalor.yiyuan.app.BTApp

class RecommendDecoration : RecyclerView.ItemDecoration()  {

    /**
     * Converted to pixels once, when the decoration is created.
     */
    private var spacing = DensityUtil.dip2px(BTApp.getContext(), 14)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)

        when (position) {
            // Position 0 is handled on its own: only view type 5 drops the gap here, and the
            // special types below are not checked.
            0 -> { //第一个
                outRect.set(
                    0,
                    if (adapter.getItemViewType(position) == 5) 0 else spacing,
                    0,
                    0
                )
            }
            else -> {
                if (isSpecialViewType(adapter.getItemViewType(position))) {
                    // Returning early leaves outRect at the zero insets RecyclerView supplies, so
                    // these types get no added spacing.
                    return
                }
                outRect.set(0, spacing, 0, 0)
            }
        }
    }

    private fun isSpecialViewType(viewType: Int): Boolean {
        return viewType == 0 ||
                viewType == 91 ||
                viewType == 92 ||
                viewType == 1001 ||
                viewType == 1002 ||
                viewType == 1003
    }
}
