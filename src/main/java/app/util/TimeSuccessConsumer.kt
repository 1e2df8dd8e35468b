/*
 * Logs the synced time at debug level once TrueTime initialization succeeds.
 */
package app.util

import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.Date

object TimeSuccessConsumer : Consumer<Date> {

    override fun accept(time: Date) {
        Timber.d("TrueTime was initialized and we have a time: $time")
    }
}
