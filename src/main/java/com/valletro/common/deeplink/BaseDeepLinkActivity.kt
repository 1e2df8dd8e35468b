/*
 * Sends an externally launched screen through a deep-link router. Once the base activity has
 * finished its setup and registered its account listener, the subclass's router handles the link
 * and the activity closes right away.
 */
package com.valletro.common.deeplink

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.user.mapper.DeepLinkRouter
import com.valletro.common.mvvm.BaseActivity

/**
 * 外部Activity处理deep link
 * 外部唤起的页面需要继承此类，由DeepLinkRouter统一路由后关闭当前页面
 */
abstract class BaseDeepLinkActivity<T: ViewDataBinding> : BaseActivity<T>() {

    abstract fun getDeepLinkRouter(): DeepLinkRouter?

    override fun registerStateListener(savedInstanceState: Bundle?) {
        super.registerStateListener(savedInstanceState)
        dispatchDeepLink()
    }

    open fun dispatchDeepLink() {
        getDeepLinkRouter()?.route(this)
        // Finishes even when the router is null, so this activity never stays on screen.
        finish()
    }

}
