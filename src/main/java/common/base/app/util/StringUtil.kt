package common.base.app.util

/**
 * 字符串工具
 */
object StringUtil {

    /** Null and "" are empty; blanks are not. */
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
