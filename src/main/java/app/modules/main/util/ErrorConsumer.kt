package app.modules.main.util

import app.util.log.ErrorLogger
import io.reactivex.functions.Consumer

/**
 * The error handler of fire-and-forget subscriptions: the error is logged and goes no further, so
 * RxJava does not hand it to its global handler.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorLogger.log(t)
    }
}
