/*
 * Runs work on one cached pool that adds threads as needed and reuses idle ones. AsyncTasks go to
 * it instead of their default serial executor, so they can run side by side.
 */
package knights.util;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(AsyncTask<Void, ?, ?> task, Void... params) {
        task.executeOnExecutor(POOL, params);
    }

    /**
     * Runs the runnable on a worker thread at the given thread priority (Thread.MIN_PRIORITY is 1).
     */
    public static void execute(final Runnable runnable, final int priority) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                // Pool threads are reused, so the old priority is put back in finally; otherwise
                // the next task on this thread would inherit the raised or lowered one.
                int old = thread.getPriority();
                thread.setPriority(priority);
                try {
                    runnable.run();
                } finally {
                    thread.setPriority(old);
                }
            }
        });
    }
}
