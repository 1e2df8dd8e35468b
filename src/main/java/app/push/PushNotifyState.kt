/*
 * Tracks whether the app is in the background through an activity-stack listener registered when
 * the object is first used. isShowNotification is set to the inverse of each reported foreground
 * state.
 */
package app.push

import app.common.ActivityStack
import app.common.ActivityStateListener
import app.common.AppContext
import com.valletro.aphclub.push.NotificationHelper
import java.util.concurrent.atomic.AtomicBoolean

object PushNotifyState {
    private val notificationHelper by lazy { NotificationHelper(AppContext.context) }
    private val isRegistered by lazy { AtomicBoolean(false) }

    private val isShowNotification by lazy { AtomicBoolean(false) }

    init {
        ActivityStack.instance.addListener(object : ActivityStateListener {
            override fun onStateChanged(foreground: Boolean) {
                // Only the flag is updated here; the previous value returned by getAndSet is not
                // used.
                isShowNotification.getAndSet(!foreground)
            }
        })
    }
}
