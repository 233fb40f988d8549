/*
 * Converts colours: resource ids become colour ints or #AARRGGBB hex strings, and colour strings
 * become colour ints with opaque white as the fallback.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

/*
颜色工具类
 */
@SuppressLint("LogNotTimber")
class ColorUtils {
    companion object {

        //颜色rid获取颜色的值
        @JvmStatic
        fun getColor2(color:Int): Int {

            // Resolved through ContextCompat with the application context.
            return getColorCompat(color)
        }

        //将rid的颜色中的ARGB拿出来，再合成系统可以用的#FFFFFF格式的String类型
        fun colorToHex(color:Int): String {
            // Each channel is written as two lowercase hex digits, so opaque red 0xFFFF0000
            // becomes #ffff0000.
            val sb = StringBuffer()
            var color1 = BTApp.getContext().resources.getColor(color)

            return sb.append("#")
                .append(String.format("%02x", Color.alpha(color1)))
                .append(String.format("%02x", Color.red(color1)))
                .append(String.format("%02x", Color.green(color1)))
                .append(String.format("%02x", Color.blue(color1)))
                .toString()
        }

        fun parseColorSafely(color:String?): Int {
            try {
                // Null or empty input, and any parse exception, end in the white fallback below.
                if (!TextUtils.isEmpty(color)) {
                    // 已带#号的颜色直接解析
                    if (color!!.startsWith("#") && color.length > 1) {
                        return Color.parseColor(color)
                    }
                    // A string without # gets one prepended, so ff0000 parses as red.
                    val argb = Color.parseColor("#" + color)
                    // -1 equals 0xFFFFFFFF, opaque white, so parsed white falls through to the
                    // fallback, which returns the same value.
                    if (argb != -1) {
                        return argb
                    }
                }
            } catch (e: Exception) {
                Logger.log("ColorCovertUtils", "covertByString: " + e.message)
            }

            return Color.parseColor("#ffffff")
        }

        private fun getColorCompat(color: Int): Int {
            return ContextCompat.getColor(BTApp.getContext(), color)
        }
    }
}
