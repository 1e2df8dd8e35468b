package app.util

import android.os.CountDownTimer

/**
 * Counts down on the main thread, telling its callback each interval and at the end. remaining()
 * is the time left in milliseconds, 0 before start, after the finish and after cancel.
 */
class CountDownHelper {

    interface Callback {
        fun onTick(millisUntilFinished: Int)

        fun onFinish()
    }

    private var timer: CountDownTimer? = null
    private var remainingMillis = 0

    fun start(millisInFuture: Int, countDownInterval: Int, callback: Callback) {
        cancel()
        remainingMillis = millisInFuture
        timer = object : CountDownTimer(millisInFuture.toLong(), countDownInterval.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished.toInt()
                callback.onTick(remainingMillis)
            }

            override fun onFinish() {
                remainingMillis = 0
                callback.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        remainingMillis = 0
    }

    fun remaining(): Int {
        return remainingMillis
    }
}
