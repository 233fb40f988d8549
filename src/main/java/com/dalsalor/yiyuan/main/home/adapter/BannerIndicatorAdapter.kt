/*
 * Draws the banner page dots as plain views, one item per entry of topResult's banner list, or
 * none when that list is null. setSelectedPosition records the current page and redraws every dot.
 * onBindViewHolder sizes and colours each dot by whether it is the selected one.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.yuewan.sfgdt01.R

/**
 * The dots under the home banner: one per banner, the selected one longer and in the app colour.
 */
class BannerIndicatorAdapter(
    private val topResult: RecomTopResult,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // A repeat of the current position skips the full redraw.
        if (position == selectedPosition) return
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = topResult.bannerList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dot = View(activity)
        return object : RecyclerView.ViewHolder(dot) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selected = position == selectedPosition
        val height = DensityUtil.dp2px(activity, 4)
        // Dots are square, one height wide, and the selected one is three heights wide. On a
        // screen where 4 dp is 12 px, the selected dot is 36 by 12 px.
        val params = RecyclerView.LayoutParams(if (selected) height * 3 else height, height)
        // A gap of one dot height comes before every dot but the first, so the row has no leading
        // space.
        params.marginStart = if (position == 0) 0 else height
        holder.itemView.layoutParams = params
        holder.itemView.background = GradientDrawable().apply {
            // Half the height fully rounds the short ends, so plain dots are circles and the
            // selected one is a pill.
            cornerRadius = height / 2f
            setColor(if (selected) ContextCompat.getColor(activity, R.color.appColor) else Color.parseColor("#FFD8D8D8"))
        }
    }
}
