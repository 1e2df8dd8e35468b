/*
 * Base class for Android services. Each running service gets a fresh CompositeDisposable to hold
 * its Rx subscriptions and is registered with the RxBus event bus when created. On destruction the
 * subscriptions are disposed, the service is unregistered, and any queued work on its handler is
 * dropped.
 */
package com.valletro.common.mvvm

import android.app.Service
import android.os.Message

import app.common.core.handler.WeakHandler

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.hwangjr.rxbus.RxBus

abstract class BaseService : Service() {

    protected var rxDisposable: CompositeDisposable? = null
        private set

    protected val mHandler by lazy { ServiceHandler(this) }

    override fun onCreate() {
        super.onCreate()
        // Any leftover instance has dispose() called before a fresh one replaces it.
        rxDisposable?.dispose()
        rxDisposable = CompositeDisposable()
        // Registration failures are only printed, so the service still starts even if it cannot
        // receive bus events.
        try {
            RxBus.get().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rxDisposable?.dispose()
        rxDisposable = null
        try {
            RxBus.get().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null token clears every pending message and posted Runnable on this handler.
        mHandler.removeCallbacksAndMessages(null)
    }

    class ServiceHandler(service: BaseService) : WeakHandler<BaseService>(service) {
        override fun onMessage(msg: Message?) {

        }
    }
}
