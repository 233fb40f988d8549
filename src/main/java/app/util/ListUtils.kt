/*
 * Null-safe emptiness checks for lists, with null counted as empty.
 */
package app.util

/**
 * 集合相关工具类
 */
class ListUtils {

    companion object {

        fun isEmpty(list: List<*>?): Boolean {
            return list == null || list.isEmpty()
        }

        fun isNotEmpty(list: List<*>?): Boolean {
            return !isEmpty(list)
        }


    }
}
