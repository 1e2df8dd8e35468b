package app.log

import timber.log.Timber

/**
 * The app's log, written through Timber. The message is a format string when args are given.
 */
object Logger {

    @JvmStatic
    fun debug(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }
}
