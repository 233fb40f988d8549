package app.common.base.util.color

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.util.AppContext

/**
 * 资源取值工具：颜色、颜色的十六进制文本、图片、文字
 *
 * Reads through the application context, so the values follow the app's resources, not an
 * Activity theme.
 */
object ColorHexUtil {

    /** 颜色资源的值(ARGB) */
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(AppContext.getContext(), colorRes)
    }

    /** Returns the resource id itself, for callers that resolve it against their own context. */
    @ColorRes
    fun getColorRes(@ColorRes colorRes: Int): Int {
        return colorRes
    }

    /**
     * 颜色资源的十六进制文本，如 "#FF6A00"，用于 Html 的 font color。The alpha is dropped, as
     * HTML colours take only red, green and blue.
     */
    fun getColorHex(@ColorRes colorRes: Int): String {
        return String.format("#%06X", 0xFFFFFF and getColor(colorRes))
    }

    fun getHexColor(@ColorRes colorRes: Int): String {
        return getColorHex(colorRes)
    }

    fun toHexColor(@ColorRes colorRes: Int): String {
        return getColorHex(colorRes)
    }

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(AppContext.getContext(), drawableRes)
    }

    fun getString(@StringRes stringRes: Int): String {
        return AppContext.getContext().getString(stringRes)
    }
}
