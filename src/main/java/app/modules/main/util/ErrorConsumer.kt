package app.modules.main.util

import app.util.report.ErrorReporter
import io.reactivex.functions.Consumer

/**
 * Error handler of Rx subscriptions whose failure only needs to be reported.
 */
object ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        ErrorReporter.report(t)
    }
}
