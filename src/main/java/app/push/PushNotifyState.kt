package app.push

import app.common.ActivityStack
import app.common.ActivityStateListener
import app.common.AppContext
import com.valletro.aphclub.push.NotificationHelper
import java.util.concurrent.atomic.AtomicBoolean

object PushNotifyState {
    private val notificationHelperLazy = lazy { NotificationHelper(AppContext.context) }
    private val isShowNotificationLazy = lazy { AtomicBoolean(false) }
    private val isRegisteredLazy = lazy { AtomicBoolean(false) }

    private val notificationHelper by notificationHelperLazy
    private val isRegistered by isRegisteredLazy

    private val isShowNotification by isShowNotificationLazy

    /**
     * Runs on first access of the object. From then on, isShowNotification is true only while the
     * app is reported as being in the background.
     */
    init {
        ActivityStack.instance.addListener(object : ActivityStateListener {
            override fun onStateChanged(foreground: Boolean) {
                isShowNotification.getAndSet(!foreground)
            }
        })
    }
}
