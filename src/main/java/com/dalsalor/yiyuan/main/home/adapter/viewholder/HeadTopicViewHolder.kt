/*
 * Binds the home topic strip: a horizontal RecyclerView of topics with a small bar that slides
 * within its card as the list scrolls. The first bindData creates the adapter, decoration and
 * click handler, and posts the indicator listener until after layout. Later binds only swap the
 * topic list, and clicks read currentData so they always use the latest result. scheduleScroll
 * waits one second and then plays startAnimation, which scrolls the list 300 px out and back to
 * hint that more topics exist.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.common.JumpKit
import app.common.ListUtils
import app.util.DensityUtil
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecomTopicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yuewan.sfgdt01.R

class HeadTopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val recyclerView: RecyclerView = view.findViewById(R.id.rv_list)
    private var rootView: View = view
    private var topicAdapter: RecomTopicAdapter? = null
    val viewIndicator: View = view.findViewById(R.id.view_indicator)
    private var cardIndicator: View = view.findViewById(R.id.card_indicator)
    /**
     * More topics than this shows the indicator card, and the same value is handed to the
     * adapter's decoration.
     */
    private var indicatorThreshold: Int = 4


    /**
     * Running sum of horizontal scroll deltas, kept by the listener that startAnimation adds; each
     * animation frame scrolls toward its target relative to this.
     */
    private var scrollOffset = 0
    private var currentData: RecomTopResult? = null
    fun scheduleScroll() {
        recyclerView.postDelayed({
            startAnimation(recyclerView)
        }, 1000)
    }

    fun bindData(data: RecomTopResult?) {
        // No topics hides the indicator card and leaves the list as it was.
        if (data == null || data.subjectList == null || data.subjectList.isEmpty()) {
            cardIndicator.visibility= View.GONE
            return
        }
        val itemCount = data.subjectList.size
        currentData = data

        if (itemCount > indicatorThreshold) {
            cardIndicator.visibility = View.VISIBLE
        } else {
            cardIndicator.visibility = View.GONE
        }

        val adapter = topicAdapter
        // The adapter is built only once; later binds call setTopics instead, and the click lambda
        // looks up currentData when it runs instead of capturing this call's data.
        if (adapter == null) {
            // 初始化 RecyclerView
            val appContext = itemView.context
            val layoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
            topicAdapter = RecomTopicAdapter(appContext, data.subjectList)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = topicAdapter
            topicAdapter!!.addTopicDecoration(recyclerView, indicatorThreshold)
            topicAdapter!!.setOnItemClickListener { adapter2, view, position
                ->
                onTopicClick(
                    currentData ?: return@setOnItemClickListener,
                    appContext,
                    adapter2,
                    view,
                    position
                )
            }
            // Posted so the scroll range and extent are measured before the indicator listener
            // starts using them.
            recyclerView.post {
                setupScrollListener(this, appContext)
            }
        } else {
            adapter.setTopics(data.subjectList)

        }
    }

    /**
     * Each frame scrolls by the target value minus the accumulated offset, so the list converges
     * on the target even if frames land late; a target of 120 with offset 80 scrolls by 40.
     */
    fun startAnimation(view: RecyclerView) {
        val maxDistance = 300
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dx
            }
        })
        val scroll1 = ObjectAnimator.ofInt(0, maxDistance).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                view.smoothScrollBy(animatedValue - scrollOffset, 0)
            }
            duration = 500
        }

        val scroll2 = ObjectAnimator.ofInt(maxDistance, 0).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                if (animatedValue < 0) return@addUpdateListener
                view.smoothScrollBy(animatedValue - scrollOffset, 0)
            }
            duration = 500
        }

        // Plays the outward scroll fully before the scroll back to 0.
        AnimatorSet().apply {
            play(scroll1).before(scroll2)
            start()
        }
    }

    companion object {
        /**
         * Moves the indicator's left margin by offset times 11 dp divided by the scrollable range,
         * so halfway along gives about 5.5 dp and the end gives the full 11 dp.
         */
        private fun setupScrollListener(holder: HeadTopicViewHolder, context: Context) {
            holder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Fetched once and mutated on each scroll, then reassigned so the layout is
                // requested again.
                private val layoutParams =
                    holder.viewIndicator.layoutParams as ConstraintLayout.LayoutParams
                var scrollRange = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollRange =
                        (holder.recyclerView.computeHorizontalScrollRange() - holder.recyclerView.computeHorizontalScrollExtent())
                    // When the content fits without scrolling the range is 0, so the update is
                    // skipped to avoid dividing by zero.
                    if (scrollRange != 0) {
                        // Move the indicator proportionally to the scroll progress
                        layoutParams.leftMargin =
                            holder.recyclerView.computeHorizontalScrollOffset() * DensityUtil.dp2px(
                                11,
                                context
                            ) / (scrollRange)
                        holder.viewIndicator.layoutParams = layoutParams
                    }


                }
            })
        }

        fun onTopicClick(
            data: RecomTopResult,
            context: Context,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // safeGet checks the index first, so a click at a stale or out-of-range position is
            // ignored; a valid one opens the topic's link and then records the click event.
            if (ListUtils.safeGet(data.getSubjectList(), position).isFound()) {
                val subject = data.getSubjectList().get(position)
                JumpKit.jump2(
                    context,
                    subject.linkType,
                    subject.jumpurl,
                    subject.subjectType
                )
                EventTracker.trackHomeIconClick(
                    subject.id,
                    position,
                    subject.title,
                    subject.linkType,
                    subject.jumpurl,
                    subject.jumpurl
                )
            }

        }
    }
}
