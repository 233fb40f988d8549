/*
 * Tells whether a value is non-null: any object, even an empty string, counts.
 */
package app.util

/**
 * 对象判空工具
 */
object ObjectUtils {

    fun isNotNull(obj: Any?): Boolean {
        return obj != null
    }
}
