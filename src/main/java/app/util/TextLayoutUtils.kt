/*
 * Measures how tall a TextView's text would be at a given width by building a StaticLayout from
 * the view's own text settings. measureTextHeight subtracts the compound paddings to get the text
 * width, then uses the Builder API on API 23 and above and the older constructor below that.
 */
package app.util

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.widget.TextView
import androidx.annotation.RequiresApi

/**
 * 文本布局工具类
 */
object TextLayoutUtils {

    /**
     * 构建 StaticLayout
     */
    fun createStaticLayout(view: TextView, width: Int): StaticLayout {
        // Alignment is fixed to normal, spacing and font padding come from the view, and width is
        // passed again as the ellipsize width; maxLines is not applied on this path.
        return StaticLayout(
            view.text,
            0,
            view.text.length,
            view.paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            view.lineSpacingMultiplier,
            view.lineSpacingExtra,
            view.includeFontPadding,
            view.ellipsize,
            width
        )
    }

    /**
     * 构建 StaticLayout
     */
    @RequiresApi(23)
    fun createStaticLayoutBuilder(view: TextView, width: Int): StaticLayout {
        // A maxLines of -1 is treated as unlimited and mapped to Int.MAX_VALUE.
        val builder: StaticLayout.Builder = StaticLayout.Builder.obtain(
            view.text,
            0,
            view.text.length,
            view.paint,
            width
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setIncludePad(view.includeFontPadding)
            .setBreakStrategy(view.breakStrategy)
            .setHyphenationFrequency(view.hyphenationFrequency)
            .setMaxLines(if (view.maxLines == -1) Int.MAX_VALUE else view.maxLines)

        // Justification mode is only available from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(view.justificationMode)
        }

        // only set ellipsize settings in case there is a need to
        if (view.ellipsize != null && view.keyListener == null) {
            // Ellipsizing is applied only when the view has an ellipsize mode and no key listener,
            // so editable text is laid out in full.
            builder.setEllipsize(view.ellipsize)
                .setEllipsizedWidth(width)
        }
        return builder.build()
    }

    /**
     * 测量文本高度
     */
    fun measureTextHeight(textView: TextView, width: Int): Int {
        var staticLayout: StaticLayout
        // Example: a width of 300 with compound paddings of 10 and 20 lays the text out in 270 px.
        val contentWidth: Int =
            width - textView.compoundPaddingLeft - textView.compoundPaddingRight
        staticLayout = if (Build.VERSION.SDK_INT >= 23) {
            createStaticLayoutBuilder(textView, contentWidth)
        } else {
            createStaticLayout(textView, contentWidth)
        }
        // The height covers all laid-out lines, capped by maxLines only on the Builder path.
        return staticLayout.height
    }
}
