package com.dalsalor.yiyuan.main.user.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the account rows in the select-account dialog: left px and right px beside every row,
 * and space px between two rows.
 */
class AccountSelectDecoration(
    private val left: Int,
    private val right: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = left
        outRect.right = right
        if (position > 0) {
            outRect.top = space
        }
    }
}
