/*
 * Sends work to three places: the main thread through a Handler on the main looper, a fixed pool
 * of five threads, and a single-thread executor. Each one is built lazily on first use. Work given
 * to submit2 runs one task at a time in the order it was submitted, while work given to execute
 * may run in parallel.
 */
package com.dalsalor.yiyuan.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 线程相关工具类
 */
object TaskUtils {

    /**
     * 线程池
     */
    private val poolExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

    private val singleExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 主线程Handler
     */
    val mainHandler: Handler
        get() = handler

    /**
     * Only removes pending main-thread posts of this exact Runnable, and a task that is already
     * running is not affected.
     */
    fun cancel(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    fun post2(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelayed2(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun execute(runnable: Runnable) {
        poolExecutor.execute(runnable)
    }

    /**
     * Returns a Future so the caller can wait for the task or cancel it.
     */
    fun submit2(runnable: Runnable): Future<*> {
        return singleExecutor.submit(runnable)
    }

}
