/*
 * As a fun interface, it can be given as a Kotlin lambda.
 */
package framework.app.common.widget.list.load

/**
 * 列表滑到底部、需要加载下一页时的回调。
 */
fun interface LoadMoreListener {
    fun onLoadMore()
}
