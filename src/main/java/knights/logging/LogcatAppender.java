package knights.logging;

import android.util.Log;

public class LogcatAppender implements LogAppender {
    public void debug(String str, String str2) {
        Log.d(str, str2);
    }

    public void warnThrowable(String str, String str2, Throwable th) {
        Log.w(str, str2, th);
    }

    public void warn(String str, String str2) {
        Log.w(str, str2);
    }

    @Override
    public void close() {

    }

    @Override
    public void error(String str, String str2, Throwable th) {
        if (th != null) {
            Log.e(str, str2, th);
        } else {
            Log.e(str, str2);
        }
    }

    public void warnException(String str, Throwable th) {
        Log.w(str, th);
    }

    public boolean isEnabled() {
        return KnightsStorage.getInstance().isCacheEnabled();
    }

    @Override
    public void info(String str, String str2) {
        Log.i(str,str2);
    }
}
