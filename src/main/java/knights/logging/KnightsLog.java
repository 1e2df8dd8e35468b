package knights.logging;

import app.config.UpdateConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class KnightsLog {
    private static final String DEFAULT_TAG = "Knights";
    private static final byte LEVEL_DEBUG = 3;
    private static final byte LEVEL_ERROR = 0;
    private static final byte LEVEL_INFO = 2;
    private static final byte LEVEL_OFF = -1;
    private static final byte LEVEL_WARN = 1;
    private static ArrayList<LogAppender> appenders = new ArrayList(1);
    private static byte currentLevel = LEVEL_DEBUG;
    private static Object lock = new Object();

    public enum LogLevel {
        NONE,
        ERROR,
        WARN,
        INFO,
        DEBUG
    }

    static {
        KnightsStorage.getInstance().init();
        if (UpdateConfig.DEBUG) {
            appenders.add(new LogcatAppender());
        }
    }

    private static void dispatch(byte b, String str, String str2, Throwable th) {
        try {
            if (appenders != null && !appenders.isEmpty()) {
                if (currentLevel != -1) {
                    if (b <= currentLevel) {
                        synchronized (lock) {
                            Iterator it = appenders.iterator();
                            while (it.hasNext()) {
                                LogAppender logAppender = (LogAppender) it.next();
                                if (logAppender.isEnabled()) {
                                    switch (b) {
                                        case 0:
                                            logAppender.error(str, str2, th);
                                            break;
                                        case 1:
                                            logAppender.warnThrowable(str, str2, th);
                                            break;
                                        case 2:
                                            logAppender.info(str, str2);
                                            break;
                                        case 3:
                                            logAppender.debug(str, str2);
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

    public static synchronized void addAppender(LogAppender logAppender) {
        synchronized (lock) {
            if (logAppender != null) {
                appenders.add(logAppender);
            }
        }
    }

    public static void closeAll() {
        synchronized (lock) {
            Iterator it = appenders.iterator();
            while (it.hasNext()) {
                ((LogAppender) it.next()).close();
            }
        }
    }

    public static void debug(String str) {
        dispatch(LEVEL_DEBUG, DEFAULT_TAG, str == null ? "null" : str, null);
    }

    public static void debug(String str, String str2) {
        dispatch(LEVEL_DEBUG, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, null);
    }

    public static void debug(String str, String str2, Throwable th) {
        dispatch(LEVEL_DEBUG, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, th);
    }

    public static void error(String str) {
        dispatch((byte) 0, DEFAULT_TAG, str == null ? "null" : str, null);
    }

    public static void error(String str, String str2) {
        dispatch((byte) 0, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, null);
    }

    public static void error(String str, String str2, Throwable th) {
        dispatch((byte) 0, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, th);
    }

    public static void info(String str) {
        dispatch(LEVEL_INFO, DEFAULT_TAG, str == null ? "null" : str, null);
    }

    public static void info(String str, String str2) {
        dispatch(LEVEL_INFO, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, null);
    }

    public static void info(String str, String str2, Throwable th) {
        dispatch(LEVEL_INFO, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, th);
    }

    public static void setLevel(LogLevel logLevel) {
        if (logLevel == LogLevel.NONE) {
            currentLevel = -1;
        } else if (logLevel == LogLevel.ERROR) {
            currentLevel = 0;
        } else if (logLevel == LogLevel.INFO) {
            currentLevel = 2;
        } else if (logLevel == LogLevel.DEBUG) {
            currentLevel = 3;
        } else if (logLevel == LogLevel.WARN) {
            currentLevel = LEVEL_WARN;
        } else {
            currentLevel = LEVEL_OFF;
        }
    }

    public static void warn(String str) {
        dispatch((byte) 1, DEFAULT_TAG, str == null ? "null" : str, null);
    }

    public static void warn(String str, String str2) {
        dispatch((byte) 1, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, null);
    }

    public static void warn(String str, String str2, Throwable th) {
        dispatch((byte) 1, str == null ? DEFAULT_TAG : str, str2 == null ? "null" : str2, th);
    }

    public static void warn(String str, Throwable th) {
        dispatch((byte) 1, str == null ? DEFAULT_TAG : str, "", th);
    }
}
