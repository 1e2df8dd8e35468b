package knights.logging;

public interface LogAppender {
    void debug(String str, String str2);

    void warnThrowable(String str, String str2, Throwable th);

    void warn(String str, String str2);

    void close();

    void error(String str, String str2, Throwable th);

    void warnException(String str, Throwable th);

    boolean isEnabled();

    void info(String str, String str2);
}
