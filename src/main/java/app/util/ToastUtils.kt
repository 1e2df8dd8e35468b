/*
 * Shows a short toast with the application context. A call from another thread is posted to a
 * lazily created main-thread Handler; the resource overload resolves its string first.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import app.common.AppContext

/**
 * Short toasts on the main thread, from any thread. An empty message shows nothing.
 */
object ToastUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(message: String?) {
        if (TextUtils.isEmpty(message)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show()
        } else {
            // The posted call runs the whole check again, this time on the main looper.
            mainHandler.post { showToast(message) }
        }
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        showToast(AppContext.context.getString(resId))
    }
}
