package app.platform.toolkit.base

import android.app.Application
import timber.log.Timber

/**
 * The app's tools, set up once at start. In debug mode the log (app.log.Logger, through Timber)
 * is written to logcat; otherwise it is dropped.
 */
object Toolkit {

    class Config(val debug: Boolean)

    class Builder {
        private var debug = false

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun build() = Config(debug)
    }

    @JvmStatic
    fun init(application: Application, config: Config) {
        if (config.debug && Timber.forest().isEmpty()) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
