/*
 * Parses any value's toString() as an Int or a Long, returning 0 when parsing fails.
 */
package app.util

/**
 * 数字解析工具类
 */
object NumberParser {

    fun parseInt(`object`: Any): Int {
        var result = 0
        try {
            // Text such as 12.5, or a number outside the Int range, throws here; the stack trace
            // is printed and 0 is returned.
            result = `object`.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun parseLong(`object`: Any): Long {
        var result: Long = 0
        try {
            result = `object`.toString().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
