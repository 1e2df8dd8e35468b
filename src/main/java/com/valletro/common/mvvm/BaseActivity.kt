package com.valletro.common.mvvm

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.drariro.DrariRoService
import app.drariro.StateListener
import app.dialog2.ConfirmDialog
import app.display.ScreenAdapter
import app.common.core.handler.WeakHandler
import app.common.core.loading.LoadingDialogFragment
import app.chatroom.SessionHolder
import app.mmkv.MmkvStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.hwangjr.rxbus.RxBus

/**
 * 用于基础Activity的封装，只能被继承于此类
 *
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    private var loadingDialog: LoadingDialogFragment? = null

    lateinit var binding: T

    var rxDisposable: CompositeDisposable? = null
        private set

    private var hasReleaseResource = false

    private val loadingRequestId = 0x462

    private val userFromLocalKey = "user_from_local"

    protected val handler: ActivityHandler by lazy {
        ActivityHandler(this)
    }

    private var isActive = true

    /**
     * 释放资源方法
     */
    private fun releaseResources() {
        // isActive is false when checkPrecondition rejected onCreate, so nothing was set up and
        // nothing is released.
        if(!isActive) {
            return
        }
        // The disposable and pending messages are cleared on every call. The steps after the
        // hasReleaseResource check run only once across onPause, onStop and onDestroy.
        rxDisposable?.dispose()
        rxDisposable = null
        handler.removeCallbacksAndMessages(null)

        if (hasReleaseResource) {
            return
        }

        hasReleaseResource = true
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)

        // 通信总线解绑
        try {
            // Failures are only printed, so onReleaseResources still runs.
            RxBus.get().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        onReleaseResources()
    }

    /**
     * 释放资源制，由子类重写此方法
     */
    open fun onReleaseResources() {}

    /**
     * 显示Loading
     */
    open fun showLoading() {
        showLoadingDialog(true)
    }

    /**
     * 显示Loading
     *
     * @param cancelable 是否可以cancel
     */
    open fun showLoadingDialog(cancelable: Boolean) {
        // Dismiss any previous dialog first, so only one dialog is held in loadingDialog.
        dismissLoading()
        loadingDialog = LoadingDialogFragment.newInstance(loadingRequestId, cancelable)
        loadingDialog!!.show(supportFragmentManager)
    }

    /**
     * 隐藏Loading
     */
    open fun dismissLoading() {
        loadingDialog?.let {
            // Allowing state loss avoids an exception when this runs after onSaveInstanceState.
            it.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    /**
     * 是否设置状态栏
     */
    open fun isStatusBarEnabled(): Boolean = true

    /**
     * 是否启动沉浸式
     */
    open fun isImmersiveEnabled(): Boolean = true

    /**
     * 展示强制登出弹窗
     */
    fun showForceLogoutDialog(
        title: String,
        content: String
    ) {
        timber.log.Timber.d("封禁弹窗 %s", content)
        val dialog = ConfirmDialog(this)
        dialog.setup()
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setPositiveText("确定")
        dialog.setOnPositiveClick {
            dialog.dismiss()
            SessionHolder.session.clear()
            // 清除本地用户信息
            MmkvStore.instance.userStore?.remove(userFromLocalKey)
            // This throws if the package has no launch intent.
            val intent = packageManager.getLaunchIntentForPackage(packageName)!!
            // Assignment replaces any flags the launch intent already carried.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        dialog.setOnNegativeClick(null)
        dialog.setCanceledOnTouchOutside(false)
        window.decorView.post {
            dialog.showAtLocation(this@BaseActivity, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 注册账号状态监听器
     */
    open fun registerStateListener(savedInstanceState: Bundle?) {
        DrariRoService.get().addStateListener(accountStateListener)
    }

    /**
     * 账户状态改变监听器
     */
    private val accountStateListener = object : StateListener {

        override fun onTokenExpired() {
            // 账号过期处理
            showForceLogoutDialog(
                "账号过期",
                "你的账号已过期，请重新登录"
            )
        }

        override fun onKickedByServer() {
            // 账号异常处理
            onAccountAbnormal()
            showForceLogoutDialog(
                "账号异常",
                "可能存在以下问题：\n1 账号已被封禁 \n" +
                    "2 账号已在其他地方登录，请尝试重新登录"
            )
        }
    }

    /**
     * 账号异常处理
     */
    open fun onAccountAbnormal() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenAdapter.getInstance().applyScaledDisplayMetrics(this)
        isActive = checkPrecondition(savedInstanceState)
        // After a failed precondition there is no layout, no bus registration and no account
        // listener, and reading binding throws because it is never assigned.
        if(!isActive) {
            return
        }
        // Dispose any earlier container before replacing it.
        rxDisposable?.dispose()
        rxDisposable = CompositeDisposable()
        hasReleaseResource = false

        beforeSetContent(savedInstanceState)

        getLayoutId(savedInstanceState)?.let {
            // A null or non-positive id leaves the activity without content.
            if (it > 0) {
                if (useDataBinding()) {
                    binding = DataBindingUtil.setContentView(this, it)
                    binding.lifecycleOwner = this
                } else {
                    // Without data binding, binding stays unassigned and must not be read.
                    setContentView(it)
                }
            }
        }

        if (isImmersiveEnabled()) {
            qiu.niorgai.StatusBarCompat.translucentStatusBar(this)
        }

        if (isStatusBarEnabled()) {
            qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this)
        }

        // 初始化操作
        initViews(savedInstanceState)
        initListeners(savedInstanceState)
        initData(savedInstanceState)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // 通信总线绑定
        try {
            RxBus.get().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 注册账号状态监听器
        registerStateListener(savedInstanceState)
    }

    override fun onDestroy() {
        releaseResources()
        // 注销账号状态监听器
        DrariRoService.get().removeStateListener(accountStateListener)
        super.onDestroy()
    }

    override fun onPause() {
        // When finishing, cleanup starts here instead of waiting for onDestroy. Repeated calls
        // from onStop and onDestroy do not repeat the one-time steps.
        if (isFinishing) {
            releaseResources()
        }
        super.onPause()
    }

    override fun onStop() {
        if (isFinishing) {
            releaseResources()
        }
        super.onStop()
    }

    /** 是否使用 dataBinding 默认使用 */
    open fun useDataBinding() = true

    /**
     * 获取布局Id
     */
    abstract fun getLayoutId(savedInstanceState: Bundle?): Int?

    /**
     * 页面准备完成后，可以进行自定义初始化操作
     */
    open fun onLayoutReady() {
    }

    /**
     * 在setContent前做一些操作
     */
    open fun beforeSetContent(savedInstanceState: Bundle?) {
    }

    /**
     * 初始化View
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 初始化Listener
     */
    abstract fun initListeners(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 用于检查开始前置条件
     */
    open fun checkPrecondition(savedInstanceState: Bundle?): Boolean {
        return true
    }

    /**
     * 全局布局监听器，layout完成后回调onLayoutReady
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            onLayoutReady()
        }
    }

    /**
     * 处理消息
     */
    class ActivityHandler(activity: BaseActivity<*>) : WeakHandler<BaseActivity<*>>(activity) {
        /**
         * Messages sent to this handler are ignored.
         */
        override fun onMessage(message: Message?) {

        }
    }
}
