package app.util

import android.annotation.SuppressLint
import android.view.View
import b.h.a.d.i_2
import c.a.d1.g.g_2
import java.util.concurrent.TimeUnit

/**
 * @param action receives this view when a click is handled
 */
@SuppressLint("CheckResult")
fun View.singleClick(action: (View) -> Unit) {
    // The returned value is dropped, which is why CheckResult is suppressed.
    i_2.c(this)
        .L6(500, TimeUnit.MILLISECONDS)
        .Z5(g_2 {
            action(this)
        })
}

fun View.setOnSingleClickListener(action: (View) -> Unit) = singleClick(action)
