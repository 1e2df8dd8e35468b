package app.common

import android.app.Application
import android.content.Context

/**
 * The application base: holds the process-wide context for code that has no other one, and
 * registers the activity stack.
 */
open class AppContext : Application() {

    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        registerActivityLifecycleCallbacks(ActivityStack.instance)
    }
}
