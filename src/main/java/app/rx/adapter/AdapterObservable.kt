package app.rx.adapter

import android.widget.Adapter
import app.rx.RxObservable
import com.jakewharton.rxbinding4.widget.dataChanges

object AdapterObservable {

    /** The adapter at once, and again on each change of its data (RxBinding's dataChanges). */
    @JvmStatic
    fun <T : Adapter> observe(adapter: T): RxObservable<T> = adapter.dataChanges()
}
