// Stand-in for TrueTime (truetime-android, not served by the registry). The real one asks an NTP
// server for the time; here there is no network, so once initialised it gives the device clock.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTime {

    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime is not initialized");
        }
        return new Date(System.currentTimeMillis());
    }

    static void markInitialized() {
        initialized = true;
    }
}
