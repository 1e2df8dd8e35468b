/*
 * Contract for a log output target; KnightsLog calls isEnabled before each message, then one of
 * the level methods.
 */
package knights.logging;

public interface LogAppender {
    void debug(String tag, String message);

    void warnThrowable(String tag, String message, Throwable throwable);

    void warn(String tag, String message);

    void close();

    void error(String tag, String message, Throwable throwable);

    void warnException(String tag, Throwable throwable);

    boolean isEnabled();

    void info(String tag, String message);
}
