/*
 * Static logging front end that filters each message by a severity threshold and sends it to the
 * registered appenders. The logging methods turn a null tag into the default tag and a null
 * message into the text "null", then hand off to dispatch, which checks the threshold and calls
 * each enabled appender under a shared lock. Loading the class first initializes the storage
 * singleton and, in debug builds, registers a logcat appender. setLevel can change the threshold
 * at any time, and addAppender and closeAll manage the appender list.
 */
package knights.logging;

import app.config.UpdateConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class KnightsLog {
    private static final String DEFAULT_TAG = "Knights";
    /**
     * Lower numbers are more severe: a message passes when its level is at or below currentLevel,
     * and -1 disables everything.
     */
    private static final byte LEVEL_DEBUG = 3;
    private static final byte LEVEL_ERROR = 0;
    private static final byte LEVEL_INFO = 2;
    private static final byte LEVEL_OFF = -1;
    private static final byte LEVEL_WARN = 1;
    private static ArrayList<LogAppender> appenders = new ArrayList<>(1);
    /**
     * Starts at DEBUG, the most permissive threshold, so every level passes until setLevel is
     * called.
     */
    private static byte currentLevel = LEVEL_DEBUG;
    /**
     * Guards the appenders list across dispatch, addAppender and closeAll.
     */
    private static Object lock = new Object();

    public enum LogLevel {
        NONE,
        ERROR,
        WARN,
        INFO,
        DEBUG
    }

    static {
        // Runs storage setup, which creates the cache directories when external storage is
        // mounted, before any message can be logged.
        KnightsStorage.getInstance().init();
        if (UpdateConfig.DEBUG) {
            appenders.add(new LogcatAppender());
        }
    }

    private static void dispatch(byte level, String tag, String message, Throwable throwable) {
        // Any exception thrown by an appender is swallowed, so logging never raises errors to the
        // caller; it also stops delivery of that message to the remaining appenders.
        try {
            if (appenders != null && !appenders.isEmpty()) {
                if (currentLevel != LEVEL_OFF) {
                    // Example: with currentLevel at INFO (2), a WARN message (1) passes and a
                    // DEBUG message (3) is dropped.
                    if (level <= currentLevel) {
                        synchronized (lock) {
                            Iterator<LogAppender> it = appenders.iterator();
                            while (it.hasNext()) {
                                LogAppender logAppender = it.next();
                                // Each appender decides per message whether it takes output;
                                // disabled ones are skipped, not removed.
                                if (logAppender.isEnabled()) {
                                    switch (level) {
                                        case LEVEL_ERROR:
                                            logAppender.error(tag, message, throwable);
                                            break;
                                        case LEVEL_WARN:
                                            logAppender.warnThrowable(tag, message, throwable);
                                            break;
                                        // INFO and DEBUG discard the throwable, so the
                                        // three-argument info and debug calls log only the text.
                                        case LEVEL_INFO:
                                            logAppender.info(tag, message);
                                            break;
                                        case LEVEL_DEBUG:
                                            logAppender.debug(tag, message);
                                            break;
                                        default:
                                             break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Null appenders are ignored; an appender added twice receives every message twice.
     */
    public static synchronized void addAppender(LogAppender logAppender) {
        synchronized (lock) {
            if (logAppender != null) {
                appenders.add(logAppender);
            }
        }
    }

    /**
     * Calls close on each appender but leaves them in the list, so later messages still reach any
     * that report themselves enabled.
     */
    public static void closeAll() {
        synchronized (lock) {
            Iterator<LogAppender> it = appenders.iterator();
            while (it.hasNext()) {
                it.next().close();
            }
        }
    }

    public static void debug(String message) {
        dispatch(LEVEL_DEBUG, DEFAULT_TAG, message == null ? "null" : message, null);
    }

    public static void debug(String tag, String message) {
        dispatch(LEVEL_DEBUG, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, null);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        dispatch(LEVEL_DEBUG, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, throwable);
    }

    public static void error(String message) {
        dispatch(LEVEL_ERROR, DEFAULT_TAG, message == null ? "null" : message, null);
    }

    public static void error(String tag, String message) {
        dispatch(LEVEL_ERROR, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        dispatch(LEVEL_ERROR, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, throwable);
    }

    public static void info(String message) {
        dispatch(LEVEL_INFO, DEFAULT_TAG, message == null ? "null" : message, null);
    }

    public static void info(String tag, String message) {
        dispatch(LEVEL_INFO, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, null);
    }

    public static void info(String tag, String message, Throwable throwable) {
        dispatch(LEVEL_INFO, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, throwable);
    }

    /**
     * Maps the enum to the byte thresholds; null, or any unmatched value, turns logging off.
     */
    public static void setLevel(LogLevel logLevel) {
        if (logLevel == LogLevel.NONE) {
            currentLevel = LEVEL_OFF;
        } else if (logLevel == LogLevel.ERROR) {
            currentLevel = LEVEL_ERROR;
        } else if (logLevel == LogLevel.INFO) {
            currentLevel = LEVEL_INFO;
        } else if (logLevel == LogLevel.DEBUG) {
            currentLevel = LEVEL_DEBUG;
        } else if (logLevel == LogLevel.WARN) {
            currentLevel = LEVEL_WARN;
        } else {
            currentLevel = LEVEL_OFF;
        }
    }

    public static void warn(String message) {
        dispatch(LEVEL_WARN, DEFAULT_TAG, message == null ? "null" : message, null);
    }

    public static void warn(String tag, String message) {
        dispatch(LEVEL_WARN, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        dispatch(LEVEL_WARN, tag == null ? DEFAULT_TAG : tag, message == null ? "null" : message, throwable);
    }

    /**
     * Logs only a throwable, with an empty message, at WARN level through warnThrowable.
     */
    public static void warn(String tag, Throwable throwable) {
        dispatch(LEVEL_WARN, tag == null ? DEFAULT_TAG : tag, "", throwable);
    }
}
