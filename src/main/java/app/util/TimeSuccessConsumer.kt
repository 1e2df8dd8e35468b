package app.util

import c.a.w0.g_2
import k.a.b_2
import java.util.Date

object TimeSuccessConsumer : g_2<Date> {

    /**
     * Only logs the time; nothing is stored here.
     */
    override fun accept(time: Date) {
        b_2.b("TrueTime was initialized and we have a time: $time")
    }
}
