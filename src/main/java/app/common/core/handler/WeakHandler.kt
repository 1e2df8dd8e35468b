package app.common.core.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A main-thread Handler that holds its owner weakly, so pending messages do not keep an activity or
 * service alive. Messages that arrive after the owner is collected are dropped.
 */
abstract class WeakHandler<T>(owner: T) : Handler(Looper.getMainLooper()) {

    private val ownerRef = WeakReference(owner)

    final override fun handleMessage(msg: Message) {
        if (ownerRef.get() != null) onMessage(msg)
    }

    abstract fun onMessage(message: Message?)
}
