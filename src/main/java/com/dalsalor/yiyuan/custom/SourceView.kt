/*
 * Shows a row of star ImageViews from an inflated layout and fills them full or half from a
 * rating. init reads the styled attributes and applies the rating, visible count, size and spacing
 * once; setSource takes a 0 to 5 rating, setSources a 0 to 10 rating, and both first call
 * resetIcons so no earlier fill remains. When paddingEnabled is set, a touch-down is turned into a
 * rating through updateFromTouch. realSource keeps the value last passed to setSource, before
 * clamping.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.DensityUtil
import com.dalsalor.yiyuan.databinding.ViewGameSourceBinding
import com.yuewan.sfgdt01.R
import java.math.BigDecimal

/**
 *
 *  description：渲染星星控件
 *
 */
class SourceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Unclamped rating last given to setSource, so it can lie outside 0 to 5.
     */
    var realSource: Float = 0f
        private set
    private val binding: ViewGameSourceBinding
    private var source = 0f
    private var startCount = 0
    private var itemWidth = 0f
    private var itemHeight = 0f
    private var startInterval = 0f
    private var paddingEnabled = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewGameSourceBinding.inflate(layoutInflater, this, true)
        val array = context.obtainStyledAttributes(attributeSet, com.dalsalor.yiyuan.R.styleable.SourceView)
        // Values are read by position in the SourceView styleable array, so these indexes must
        // match that array's attribute order.
        source = array.getFloat(2, 0f)
        startCount = array.getInt(1, 5)
        itemWidth = array.getDimension(5, 0f)
        itemHeight = array.getDimension(3, 0f)
        startInterval = array.getDimension(4, 0f)
        paddingEnabled = array.getBoolean(0, false)
        array.recycle()
        setSource(source)
        setAllStart(startCount)
        // Size is applied only when both dimensions are non-zero; otherwise the layout's own star
        // size stays.
        if (itemWidth != 0F && itemHeight != 0F) {
            setItemSize(itemWidth, itemHeight)
        }
        if (startInterval != 0F) setStartInterval(startInterval)
    }


    /**
     * Each star gives two thresholds, 5 dp inside its left and right edges, and each threshold
     * left of x adds 0.5. An x past star 2's left threshold but before its right one passes 5
     * thresholds and gives 2.5.
     */
    fun updateFromTouch(x: Float) {
        val list = mutableListOf<Int>()
        val count = binding.starLayout.childCount
        if (count > 0) {
            var index = 0
            // The post-increment test visits children 0 through count - 1 once each; the count > 0
            // guard keeps getChildAt from running with no children.
            do {
                val view = binding.starLayout.getChildAt(index)
                list.add(view.left + DensityUtil.dp2px(5, context))
                list.add(view.right - DensityUtil.dp2px(5, context))
            } while (index++ < count - 1)
        }
        var readSource = 0f
        list.forEach {
            if (x > it) {
                readSource += 0.5f
            }
        }
        setSource(readSource)
        this.realSource = readSource
    }

    fun resetIcons() {
        val count = binding.starLayout.childCount
        if (count > 0) {
            var index = 0
            do {
                val imageView = binding.starLayout.getChildAt(index) as ImageView
                imageView.setImageResource(R.drawable.iv_source_start)
            } while (index++ < count - 1)
        }
    }

    // 设置item的宽高
    fun setItemSize(w: Float, h: Float) {
        val count = binding.starLayout.childCount
        if (count > 0) {
            var index = 0
            do {
                val imageView = binding.starLayout.getChildAt(index) as ImageView
                val layoutParams = imageView.layoutParams
                layoutParams.width = w.toInt()
                layoutParams.height = h.toInt()
                imageView.layoutParams = layoutParams
            } while (index++ < count - 1)
        }
        // Adds 10 px of right padding to the star row when paddingEnabled is set.
        if (this.paddingEnabled) {
            binding.starLayout.setPadding(0, 0, 10, 0)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN sets a rating; moves and ups leave it unchanged, and the result still
        // comes from the superclass.
        if (paddingEnabled) {
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {// 按下事件
                updateFromTouch(event.x)
            }
        }
        return super.onTouchEvent(event)
    }

    // 设置显示的星星数量
    fun setAllStart(start: Int) {
        val count = binding.starLayout.childCount
        if (count > 0) {
            var index = 0
            do {
                val imageView = binding.starLayout.getChildAt(index) as ImageView
                // With 5 stars and start 3, children 0 and 1 become invisible, so the row shows
                // its last three; no child is made visible again here.
                if (index < 5 - start) imageView.visibility = View.INVISIBLE
            } while (index++ < count - 1)
        }
    }

    // 按评分设置星星
    fun setSource(source: Float) {
        var s = source
        this.realSource = s
        // The display is clamped to 0 to 5, but realSource has already taken the raw value.
        if (s > 5f) {
            s = 5f
        } else if (s < 0) {
            s = 0f
        }
        var d = BigDecimal(s.toDouble())
        // Rounds to one decimal half-up, so 3.46 becomes 3.5.
        d = d.setScale(1, BigDecimal.ROUND_HALF_UP)
        val ds = d.toDouble()
        resetIcons()
        val count = binding.starLayout.childCount
        if (count > 0) {
            var index = 0
            do {
                val imageView = binding.starLayout.getChildAt(index) as ImageView
                // For ds 3.5, children 0 to 2 are full, child 3 has 3.5 - 3 = 0.5 and turns half,
                // and child 4 ends the loop. For ds 3.2, child 3 is full, because 3 < 3.2 and the
                // difference is not 0.5.
                if (index < ds) {
                    imageView.setImageResource(R.drawable.iv_source_start_full)
                    if (ds - index == 0.5) {
                        imageView.setImageResource(R.drawable.iv_half_source_start)
                    }
                } else {
                    break
                }
            } while (index++ < count - 1)
        }
    }

    // 十分制评分，每颗星 2 分
    fun setSources(source: Float) {
        val ds = (source * 10).toInt()
        val line = ds / 20
        val last = ds % 20
        resetIcons()
        val count = binding.starLayout.childCount
        if (count > 0) {
            var index = 0
            do {
                val imageView = binding.starLayout.getChildAt(index) as ImageView
                // With no whole star, only the first child is set from the remainder: 1.5 gives ds
                // 15, so star 0 is full.
                if (line == 0) {
                    if (last > 10) {
                        imageView.setImageResource(R.drawable.iv_source_start_full)
                    } else if (last > 4) {
                        imageView.setImageResource(R.drawable.iv_half_source_start)
                    }
                    break
                }
                // For 7.3, children 0 to 2 are full, child 3 is full from the remainder 13, and
                // the loop stops there.
                if (line > index) {
                    imageView.setImageResource(R.drawable.iv_source_start_full)
                } else {
                    if (last > 10) {
                        imageView.setImageResource(R.drawable.iv_source_start_full)
                    } else if (last > 4) {
                        imageView.setImageResource(R.drawable.iv_half_source_start)
                    }
                    break
                }
            } while (index++ < count - 1)
        }
    }


    // 设置星星的间距
    fun setStartInterval(interval: Float) {
        val count = binding.starLayout.childCount
        // Starts at child 1 so the first star has no left margin. Each later star gets the
        // interval as its left margin and, if both item sizes were set, that size again, because
        // its layout params are replaced here.
        if (count > 1) {
            var index = 1
            do {
                val imageView = binding.starLayout.getChildAt(index) as ImageView
                val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                if (itemWidth != 0f && itemHeight != 0f) {
                    layoutParams.width = itemWidth.toInt()
                    layoutParams.height = itemHeight.toInt()
                }
                layoutParams.leftMargin = interval.toInt()
                imageView.layoutParams = layoutParams
            } while (index++ < count - 1)
        }
    }
}
