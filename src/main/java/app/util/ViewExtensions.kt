/*
 * Adds click handling throttled to the first click in each 500 ms window, passing the view to
 * action. setOnSingleClickListener is an alias for it.
 */
package app.util

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * @param action receives this view when a click is handled
 */
@SuppressLint("CheckResult")
fun View.singleClick(action: (View) -> Unit) {
    // The disposable is dropped, which is why CheckResult is suppressed.
    this.clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(Consumer {
            action(this)
        })
}

fun View.setOnSingleClickListener(action: (View) -> Unit) = singleClick(action)
