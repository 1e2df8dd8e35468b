// Stand-in for TrueTimeRx (truetime-android's RxJava 2 extension, not served by the registry):
// initialisation touches no network and succeeds with the device clock.
package com.instacart.library.truetime;

import java.util.Date;

import io.reactivex.Single;

public class TrueTimeRx extends TrueTime {

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    /** The NTP pool is not asked; the time comes from the device clock. */
    public Single<Date> initializeRx(String ntpPool) {
        return Single.fromCallable(() -> {
            markInitialized();
            return now();
        });
    }
}
