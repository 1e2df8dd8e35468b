package app.util

import c.a.w0.g_2
import k.a.b_2

object TimeErrorConsumer : g_2<Throwable> {
    /**
     * Only logs the error; nothing is retried or rethrown.
     */
    override fun accept(error: Throwable) {
        b_2.b("TrueTime was failed,error: $error")
    }
}
