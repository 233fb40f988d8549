/*
 * Clips the image drawing to a rounded rectangle or a circle, rebuilt on each draw from the view's
 * current size. The default radius is 8dp converted with the screen density, e.g. 24px at density
 * 3.
 */
package com.dalsalor.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.yuewan.sfgdt01.R

/**
 * ImageView drawn inside rounded corners of roundRadius (8dp when not set), or inside a circle
 * when roundAsCircle is set.
 */
class RoundImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private var radius = 8 * resources.displayMetrics.density

    private var circle = false

    private val clipPath = Path()

    private val bounds = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        try {
            radius = array.getDimension(R.styleable.RoundImageView_roundRadius, radius)
            circle = array.getBoolean(R.styleable.RoundImageView_roundAsCircle, false)
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (circle) {
            // The shorter side is the diameter, so a 200x100 view shows a 100px circle in its
            // centre.
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), minOf(bounds.width(), bounds.height()) / 2, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        }
        // Saving and restoring to this count undoes the clip once the image is drawn, so later
        // drawing is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
