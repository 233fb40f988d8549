/*
 * Keeps one shared queue of floating views, sorted by ascending getType(), with at most one view
 * per type. Only the head view is shown at a time, and the running flag stops a second one from
 * starting. addCallback only queues a view, and startTopCallback shows it. dismissTopCallback
 * removes the head and shows the next view. reset empties the queue without dismissing the view on
 * screen.
 */
package com.dalsalor.yiyuan.helper

import app.floatview.FloatingView

class NimFloatViewHelper {
    companion object {
        val instance: NimFloatViewHelper by lazy { NimFloatViewHelper() }
    }

    private val callbacks = mutableListOf<FloatingView>()
    private var running = false

    class FloatCallbackComparator : Comparator<FloatingView> {
        override fun compare(o1: FloatingView?, o2: FloatingView?): Int {
            return compareValues(o1?.getType(), o2?.getType())
        }
    }

    //优先级添加
    fun addCallback(floatCallback: FloatingView) {
        // A view is ignored if a view of the same type is already queued, even when it is a
        // different object.
        if (callbacks.any { floatCallback.getType() == it.getType() }) {
            return
        }
        callbacks.add(floatCallback)
        if (callbacks.size > 1) { //优先级排序
            // Sorting happens on every insert. A lower-type view added while another is showing
            // becomes the head, and dismissTopCallback compares only against the head.
            callbacks.sortWith(FloatCallbackComparator())
        }
    }

    //关闭当前正在显示且类型相同的回调
    fun dismissTopCallback(type: Int) {
        if (!running) {
            return
        }
        val item = callbacks.firstOrNull()
        // Dismisses only when the front view has this type; it is removed from the list.
        if (item != null && item.getType() == type) {
            item.dismiss()
            callbacks.remove(item)
            running = false
            startTopCallback()
        }
    }

    fun reset() {
        running = false
        callbacks.clear()
    }

    fun reverseCallbacks() {
        // Reversing puts the highest type first and shows it. The view that was showing is not
        // dismissed here.
        callbacks.reverse()
        running = false
        startTopCallback()
    }

    fun startTopCallback() {
        if (running) { //只允许有一个正在执行的回调
            return
        }
        val item = callbacks.firstOrNull()
        if (item == null) {
            running = false
            return
        }
        running = true
        item.show()
    }
}
