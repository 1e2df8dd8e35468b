/*
 * Logs a failed TrueTime initialization at debug level, without rethrowing the error.
 */
package app.util

import io.reactivex.functions.Consumer
import timber.log.Timber

object TimeErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("TrueTime was failed,error: $error")
    }
}
