/*
 * Checks that KnightsLog delivers messages only to enabled appenders and only at or above the set
 * level, using a recording appender plus LogcatAppender, whose output Robolectric's ShadowLog
 * captures. A second test checks that KnightsStorage.init creates its folders on external storage
 * marked as mounted.
 */
package knights.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KnightsLogTest {

    @Test
    public void messagesReachEnabledAppendersAtOrAboveLevel() {
        RecordingAppender enabled = new RecordingAppender(true);
        RecordingAppender disabled = new RecordingAppender(false);
        KnightsLog.addAppender(enabled);
        KnightsLog.addAppender(disabled);
        // Switched on before LogcatAppender is added; the logcat assertions below run with it set.
        KnightsStorage.userExperienceOpen = true;
        KnightsLog.addAppender(new LogcatAppender());
        // At INFO the debug call is dropped and info and error pass, so the enabled appender
        // records exactly two messages.
        KnightsLog.setLevel(KnightsLog.LogLevel.INFO);

        KnightsLog.debug("tag", "too detailed");
        KnightsLog.info("tag", "hello");
        KnightsLog.error("tag", "broken", null);

        assertEquals(List.of("info hello", "error broken"), enabled.messages);
        // The disabled appender's methods would record anything they were given, so an empty list
        // shows it received no calls.
        assertTrue(disabled.messages.isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tag");
        // Logcat also gets only 2 entries for the tag, so the debug message is filtered before it
        // reaches logcat.
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("hello", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
    }

    @Test
    public void storageMakesItsFolders() {
        // Marks storage as mounted before init; the folders are then checked under
        // getExternalStorageDirectory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        KnightsStorage.getInstance().init();

        File root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, KnightsStorage.DOWNLOAD_DIR).isDirectory());
        assertTrue(new File(root, ".knights/common/").isDirectory());
    }

    /**
     * Records each message prefixed with its level; warnException records nothing, and isEnabled
     * returns the flag given to the constructor.
     */
    private static final class RecordingAppender implements LogAppender {
        final List<String> messages = new ArrayList<>();
        private final boolean enabled;

        RecordingAppender(boolean enabled) {
            this.enabled = enabled;
        }

        @Override public void debug(String tag, String msg) { messages.add("debug " + msg); }
        @Override public void warnThrowable(String tag, String msg, Throwable th) { messages.add("warn " + msg); }
        @Override public void warn(String tag, String msg) { messages.add("warn " + msg); }
        @Override public void close() { }
        @Override public void error(String tag, String msg, Throwable th) { messages.add("error " + msg); }
        @Override public void warnException(String tag, Throwable th) { }
        @Override public boolean isEnabled() { return enabled; }
        @Override public void info(String tag, String msg) { messages.add("info " + msg); }
    }
}
