package com.dalsalor.yiyuan.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Small view helpers shared by the screens.
 */
object BaseExpandFun {

    /** Sets the view's height to height px, e.g. a placeholder as tall as the status bar. */
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    /** Returns once the view has been laid out again. */
    suspend fun awaitLayout(view: View) = suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        view.addOnLayoutChangeListener(listener)
        cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        view.requestLayout()
    }

    /** Returns once the list has stopped scrolling (at once if it is idle). */
    suspend fun awaitScrollIdle(recyclerView: RecyclerView) = suspendCancellableCoroutine<Unit> { cont ->
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // A smooth scroll that was just asked for starts on the next frame, so idle is judged then.
            recyclerView.post {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (cont.isActive) cont.resume(Unit)
                } else {
                    waitForIdle(recyclerView) { if (cont.isActive) cont.resume(Unit) }
                }
            }
            return@suspendCancellableCoroutine
        }
        waitForIdle(recyclerView) { if (cont.isActive) cont.resume(Unit) }
    }

    private fun waitForIdle(recyclerView: RecyclerView, done: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rv.removeOnScrollListener(this)
                    done()
                }
            }
        })
    }
}
