/*
 * Checks CountDownHelper on the Robolectric main looper. Each test starts a 3000 ms countdown with
 * 1000 ms steps, moves the looper clock forward with ShadowLooper, and reads what the shared
 * callback recorded. The callback appends each tick's value to ticks and counts finishes. JUnit 4
 * makes a new test instance for each test method, so both start empty every time.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The captcha resend countdown: a tick each second, then the finish. */
@RunWith(RobolectricTestRunner.class)
public class CountDownHelperTest {

    private final List<Integer> ticks = new ArrayList<>();
    private int finishes;

    private final CountDownHelper.Callback callback = new CountDownHelper.Callback() {
        @Override
        public void onTick(int millisUntilFinished) {
            ticks.add(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            finishes++;
        }
    };

    @Test
    public void ticksEachIntervalThenFinishes() {
        CountDownHelper countDown = new CountDownHelper();
        countDown.start(3000, 1000, callback);
        // After 1500 ms two ticks have come: 3000 right at the start and 2000 at the 1000 ms mark.
        // The tick at 2000 ms is not yet due, and neither is the finish.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        assertTrue(countDown.remaining() > 0);
        assertEquals(2, ticks.size());
        assertEquals(3000, ticks.get(0).intValue());
        assertEquals(2000, ticks.get(1).intValue());
        assertEquals(0, finishes);

        // The total of 3500 ms passes the 3000 ms end, so the finish runs exactly once and
        // remaining() drops to 0.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(1, finishes);
        assertEquals(0, countDown.remaining());
    }

    @Test
    public void cancelStopsTicksAndFinish() {
        CountDownHelper countDown = new CountDownHelper();
        countDown.start(3000, 1000, callback);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The countdown is cancelled at 500 ms. The later 5000 ms must add no tick and no finish,
        // and remaining() reads 0 after a cancel as well.
        countDown.cancel();
        int ticksAtCancel = ticks.size();

        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(ticksAtCancel, ticks.size());
        assertEquals(0, finishes);
        assertEquals(0, countDown.remaining());
    }
}
