/*
 * Wraps an adapter in an observable of that adapter's data changes.
 */
package app.rx.adapter

import android.widget.Adapter
import androidx.annotation.CheckResult
import app.rx.RxObservable

@CheckResult
fun <T : Adapter> T.observeAdapter() : RxObservable<T> {
    return AdapterObservable.observe(this)
}
