package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Told when the app comes to the foreground (an activity starts while none was started) or goes
 * to the background (the last started activity stops).
 */
interface ActivityStateListener {
    fun onStateChanged(foreground: Boolean)
}

/**
 * The activities alive in this process, in creation order, and the app's foreground state.
 * AppContext registers it for the activity lifecycle callbacks.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        val instance: ActivityStack by lazy { ActivityStack() }
    }

    private val activities = CopyOnWriteArrayList<Activity>()
    private val listeners = CopyOnWriteArrayList<ActivityStateListener>()
    private var startedCount = 0

    fun addListener(listener: ActivityStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun addActivity(activity: Activity) {
        activities.addIfAbsent(activity)
    }

    fun contains(activityClass: Class<*>): Boolean {
        return activities.any { it.javaClass == activityClass }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) listeners.forEach { it.onStateChanged(true) }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount == 0) return
        startedCount--
        if (startedCount == 0) listeners.forEach { it.onStateChanged(false) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
