/*
 * Shows the home banner as a looping ViewPager with a dot-style indicator RecyclerView and timed
 * auto-scroll. The init block sets a fade transformer, builds a one-page fake-drag animator once
 * the pager has a measured width, and cancels that animator on detach. bindData installs the
 * adapters and a fresh page listener, aligns the start page to a loop boundary, selects it, and
 * registers updateAutoScroll as the loop helper's observer. The listener and updateAutoScroll
 * share currentPosition, autoScrollEnabled and hasData: dragging turns auto-scroll off and
 * reaching idle turns it back on.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.DensityUtil
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.home.adapter.BannerIndicatorAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecomHeadBannerAdapter
import com.yuewan.sfgdt01.R

class HeadBannerViewHolder(view: View, val loopHelper: BannerLoopHelper?) :
    RecyclerView.ViewHolder(view) {
    private var viewPager: ViewPager = view.findViewById(R.id.viewPager)
    private var bannerAdapter: RecomHeadBannerAdapter? = null
    /**
     * Copied from the adapter in bindData (0 when there is none); auto-scroll and the loop helper
     * only run when it exceeds 1.
     */
    private var bannerCount = 0
    private var indicatorRecycler:RecyclerView = view.findViewById(R.id.rv_i)
    // Start in the middle of the range so the banner can loop in both directions
    private var currentPosition: Int = 1073741823
    private var autoScrollAnimator: Animator? = null
    /**
     * Cleared while the user drags the pager and set again when scrolling goes idle, so timer
     * ticks do not fight a manual swipe.
     */
    private var autoScrollEnabled: Boolean = true
    private var rootView: View = view
    /**
     * Set by a successful bindData and cleared on the next idle state; updateAutoScroll uses it to
     * cancel a pending animation right after binding.
     */
    private var hasData: Boolean = false

    init {
        // Folds the page offset to minus its absolute value, so alpha is 1 - |position|: offset
        // 0.25 gives 0.75, -0.6 gives 0.4, and the centred page stays opaque.
        viewPager.setPageTransformer(true, fun(page: View, position: Float) {
            var callPosition = position
            if (position > 0.0f) {
                callPosition *= -1
            }
            page.alpha = 1 + callPosition
        })

        // Posted so the pager has been laid out; the animator runs from 0 to the pager width,
        // which is one page of fake drag.
        viewPager.post {
            var lastAnimatedValue = 0
            autoScrollAnimator = ValueAnimator.ofInt(0, viewPager.width).apply {
                duration = 300
                interpolator = AccelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    // Does nothing if the fake drag was already lost; otherwise it ends the drag,
                    // snaps to currentPosition without animation, and then increments it.
                    override fun onAnimationEnd(animation: Animator) {
                        if (!viewPager.isFakeDragging) {
                            return
                        }
                        viewPager.endFakeDrag()
                        viewPager.setCurrentItem(
                            currentPosition++,
                            false
                        )
                    }

                    // beginFakeDrag returns false when the pager will not start a fake drag, for
                    // example while the user is dragging; the animation is then cancelled.
                    override fun onAnimationStart(animation: Animator) {
                        if (viewPager.beginFakeDrag()) {
                            lastAnimatedValue = 0
                        } else {
                            animation.cancel()
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
                // Each frame drags by the negative step since the last frame, moving content left
                // toward the next page; values 0, 120, 300 give drags of -120 and then -180.
                addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    if (viewPager.isFakeDragging) {
                        viewPager.beginFakeDrag()
                        viewPager.fakeDragBy(-(animatedValue - lastAnimatedValue).toFloat())
                        lastAnimatedValue = animatedValue
                    }
                }
            }
        }
        viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                autoScrollAnimator?.cancel()
            }
        })
    }

    /**
     * Invoked by the loop helper's observer. With auto-scroll on and more than one banner it
     * restarts the animation; otherwise it cancels when disabled or just bound, and leaves it
     * alone when enabled with one banner and no fresh bind.
     */
    fun updateAutoScroll() {
        if (autoScrollEnabled && bannerCount > 1) {
            autoScrollAnimator?.cancel()
            autoScrollAnimator?.start()
        } else if (!autoScrollEnabled || hasData) {
            autoScrollAnimator?.cancel()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(
        rootView: View,
        headAdapter: RecomHeadBannerAdapter?,
        indicatorAdapter: BannerIndicatorAdapter?,
        data: RecomTopResult?
    ) {
        // Missing or empty banner data leaves every earlier binding in place.
        if (data == null || data.bannerList == null || data.bannerList.isEmpty()) {
            return
        }
        hasData = true
        autoScrollAnimator?.cancel()
        bannerAdapter = headAdapter
        bannerCount = headAdapter?.bannerCount ?: 0
        autoScrollAnimator?.cancel()
        viewPager.adapter = headAdapter


        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The indicator only gets a layout manager and adapter when it has more than one item.
        if (indicatorAdapter?.itemCount ?: 0 > 1) {
            indicatorRecycler.layoutManager = layoutManager
            indicatorRecycler.adapter = indicatorAdapter
        }
        viewPager.pageMargin = DensityUtil.dp2px(17,rootView.context)


        // Touches anywhere on the item are forwarded to the pager, so swipes outside its bounds
        // still page it.
        itemView.setOnTouchListener { _, event -> viewPager.dispatchTouchEvent(event) }
        // Cleared first so that rebinding does not stack page listeners.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        autoScrollEnabled = false
                    }

                    ViewPager.SCROLL_STATE_IDLE -> {
                        viewPager.offscreenPageLimit = 1
                        autoScrollEnabled = true
                        hasData = false
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The indicator gets the position modulo the real banner count, so page 7 with 3
            // banners selects indicator 1.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                loopHelper?.recordLastTick()
                indicatorAdapter?.setSelectedPosition(position % data.bannerList.size)
                headAdapter?.onPageSelected(position)
            }

        })
        // An adapter reporting no banners stops here before any page is selected or the loop
        // helper is touched.
        if (headAdapter != null && headAdapter.bannerCount < 1) {
            return
        }
        val loopCount = headAdapter?.loopCount ?: 0
        // Alignment happens only while the start value is untouched; later binds keep the page the
        // user reached. A loopCount of 0 returns early, which also avoids a modulo by zero.
        if (currentPosition == 1073741823) {
            if (loopCount == 0) {
                return
            }
            // Align the start position to the first banner of a loop
            val modIndex = currentPosition % loopCount
            if (modIndex != 0) {
                currentPosition -= modIndex
            }
        }
        viewPager.setCurrentItem(currentPosition, true)


        // With several banners the helper gets a fresh tick, uses updateAutoScroll as its observer
        // and starts; a single banner stops it.
        loopHelper?.apply {
            if (bannerCount > 1) {
                recordLastTick()
                setObserver { updateAutoScroll() }
                start()
            } else {
                stop()
            }
        }

    }

    /**
     * Forwards to the adapter from the last bindData, and does nothing before the first bind.
     */
    fun notifyPageSelected(position: Int) {
        bannerAdapter?.onPageSelected(position)
    }

}
