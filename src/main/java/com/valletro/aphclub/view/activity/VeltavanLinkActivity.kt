/*
 * Has no layout and no data binding. Handling of the incoming link is left to
 * BaseDeepLinkActivity, which gets its router from getDeepLinkRouter.
 */
package com.valletro.aphclub.view.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.user.mapper.DeepLinkRouter
import com.valletro.common.deeplink.BaseDeepLinkActivity

/**
 * Opens veltavan:// links (a profile, a room) through DeepLinkRouter and closes.
 */
class VeltavanLinkActivity : BaseDeepLinkActivity<ViewDataBinding>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int? = null

    override fun useDataBinding() = false

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initListeners(savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Each call makes a new DeepLinkRouter.
     */
    override fun getDeepLinkRouter() = DeepLinkRouter()
}
