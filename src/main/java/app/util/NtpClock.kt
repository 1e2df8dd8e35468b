/*
 * Syncs time over NTP in the background with TrueTimeRx and lets callers read the current time.
 * Once TrueTime reports it is initialized, the getters use the synced clock. Until then they fall
 * back to the device clock, or return -1 or null so callers can tell that no sync has happened.
 */
package app.util

import android.app.Application
import com.instacart.library.truetime.TrueTime
import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.schedulers.Schedulers
import java.util.Date

fun Application.initClock() {
    TrueTimeRx.build().initializeRx(NTP_SERVER_ALI)
        .subscribeOn(Schedulers.io())
        .subscribe(TimeSuccessConsumer, TimeErrorConsumer)
}

const val NTP_SERVER_GOOGLE = "time.google.com"
const val NTP_SERVER_EDU = "ntp.neu.edu.cn"
const val NTP_SERVER_ALI = "ntp.aliyun.com"

/**
 * Falls back to the device clock when TrueTime.isInitialized() is false.
 */
fun getNow(): Date {
    return if (TrueTime.isInitialized()) {
        TrueTime.now()
    } else {
        Date(System.currentTimeMillis())
    }
}

fun getNowMillis(): Long {
    return if (TrueTime.isInitialized()) {
        TrueTime.now().time
    } else {
        System.currentTimeMillis()
    }
}

/**
 * The value -1 marks "not synced yet", which is distinct from any real epoch time.
 */
fun getNowMillisOrDefault(): Long {
    return if (TrueTime.isInitialized()) {
        TrueTime.now().time
    } else {
        -1
    }
}

fun getNowOrNull(): Date? {
    return if (TrueTime.isInitialized()) {
        TrueTime.now()
    } else {
        null
    }
}
