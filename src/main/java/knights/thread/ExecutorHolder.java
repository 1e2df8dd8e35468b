/*
 * Hands out one shared single-thread executor, so whatever is submitted runs one task at a time,
 * in order.
 */
package knights.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
