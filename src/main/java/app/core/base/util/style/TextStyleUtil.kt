package app.core.base.util.style

import android.graphics.Typeface
import android.widget.TextView

/**
 * Text styles of titles.
 */
object TextStyleUtil {

    /** Bold or normal weight, keeping the view's font family. */
    fun applyStyle(textView: TextView?, bold: Boolean) {
        textView ?: return
        textView.setTypeface(Typeface.create(textView.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
    }
}
