package app.util

import android.app.Application
import b.g.a.a.h_2
import b.g.a.a.i_2
import java.util.Date

fun Application.initClock() {
    i_2.z().E(NTP_SERVER_ALI)
        .Z0(c.a.e1.b_2.c())
        .X0(TimeSuccessConsumer, TimeErrorConsumer)
}

const val NTP_SERVER_GOOGLE = "time.google.com"
const val NTP_SERVER_EDU = "ntp.neu.edu.cn"
const val NTP_SERVER_ALI = "ntp.aliyun.com"

/**
 * Falls back to the device clock when h_2.h() is false.
 */
fun getNow(): Date {
    return if (h_2.h()) {
        h_2.i()
    } else {
        Date(System.currentTimeMillis())
    }
}

fun getNowMillis(): Long {
    return if (h_2.h()) {
        h_2.i().time
    } else {
        System.currentTimeMillis()
    }
}

/**
 * Returns -1 instead of the device clock, so callers can tell the two cases apart.
 */
fun getNowMillisOrDefault(): Long {
    return if (h_2.h()) {
        h_2.i().time
    } else {
        -1
    }
}

fun getNowOrNull(): Date? {
    return if (h_2.h()) {
        h_2.i()
    } else {
        null
    }
}
