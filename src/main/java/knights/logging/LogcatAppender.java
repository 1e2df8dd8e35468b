/*
 * Appender that writes each level to Android logcat; its output is gated by the storage
 * singleton's cache flag, which is true in debug builds or when the user toggle is on.
 */
package knights.logging;

import android.util.Log;

public class LogcatAppender implements LogAppender {
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warnThrowable(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void close() {

    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            Log.e(tag, message, throwable);
        } else {
            Log.e(tag, message);
        }
    }

    public void warnException(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }

    /**
     * Checked by KnightsLog on every message, so flipping the toggle takes effect immediately.
     */
    public boolean isEnabled() {
        return KnightsStorage.getInstance().isCacheEnabled();
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }
}
