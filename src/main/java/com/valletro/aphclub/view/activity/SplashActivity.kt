/*
 * Splash screen that decides where the user goes after launch. Users with no account go straight
 * to LoginActivity; signed-in users wait for a user state from LoginViewModel and are sent to
 * MainActivity or LoginActivity. A 3-second delayed Runnable on the root view sends the user to
 * MainActivity if no state arrives, and both the state observer and onDestroy cancel it. The
 * optional "EXTRA_ROUTE_URL" extra is read in initViews and passed to MainActivity on both paths.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.deeplinkdispatch.DeepLink
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.bean.UserState
import com.valletro.common.mvvm.BaseActivity
import app.chatroom.ListenerHolder
import app.viewmodel.LoginViewModel
import app.user.mapper.NetworkUtils
import app.account.AccountManager
import app.drariro.DrariRoService
import app.util.ToastUtils
import app.log.Logger

/*
 * 欢迎页面
 */
@DeepLink("handsup://splash")
class SplashActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Kept as a field so the exact instance posted in initViews can later be removed from the root
     * view's queue.
     */
    private var startMainActivity: Runnable? = null
    private var extraRouteUrl: String? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return com.valletro.aphclub.R.layout.activity_splash
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun beforeSetContent(savedInstanceState: Bundle?) {
        // When other activities sit below this one in the task, the splash closes before setting
        // its content.
        if (!isTaskRoot) {
            finish()
            return
        }
        super.beforeSetContent(savedInstanceState)
    }

    override fun registerStateListener(savedInstanceState: Bundle?) {
        super.registerStateListener(savedInstanceState)
        if (AccountManager.get().user == null) {
            LoginActivity.start(this)
            finish()
        } else {
            // Offline, state is loaded at once instead of waiting on the DrariRo login flag.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                loadCurrentState()
            } else {
                // Null and false emissions are ignored, so state loading starts only once the flag
                // reports true.
                DrariRoService.get().loginStateLiveData.observe(this, Observer { isLoginIndividual ->
                    Logger.debug("FASTLOGIN  闪屏页获取的状态 isLoginIndivadule = %s", isLoginIndividual)
                    if (isLoginIndividual == null) {
                        return@Observer
                    }
                    if (isLoginIndividual) {
                        Logger.debug("FASTLOGIN  连接成功，开始获取邀请信息 isLoginIndivadule = %s", isLoginIndividual)
                        loadCurrentState()
                    }
                })
            }
        }
    }

    private fun loadCurrentState() {
        Logger.debug("-----getCurrentState-----")
        showLoading()
        viewModel.userInvitedState
        viewModel.currentState.observe(this, Observer<DataResult<UserState>?> { result ->
            window.decorView.rootView.removeCallbacks(startMainActivity)
            // A null result counts as a broken login: listeners are notified, a toast is shown and
            // the login screen opens.
            if (result == null) {
                Logger.error("getCurrentState is null")
                ListenerHolder.notifyListener()
                ToastUtils.showToast("登录状态异常，请重新登录")
                LoginActivity.start(this)
                finish()
                return@Observer
            }
            dismissLoading()
            if (result.isSucceed) {
                result.data?.let {
                    // For example, a succeeded MAIN result opens MainActivity with the stored
                    // route, and LOGIN opens the login screen. Any other state, or null data, only
                    // finishes the splash without opening another screen.
                    when (it) {
                        UserState.MAIN -> {
                            startActivity(Intent(this, MainActivity::class.java).apply {
                                putExtra("EXTRA_ROUTE_URL", extraRouteUrl)
                            })
                        }
                        UserState.LOGIN -> {
                            ListenerHolder.notifyListener()
                            LoginActivity.start(this)
                        }
                        else -> {
                        }
                    }
                }
            } else {
                // A failed result is handled the same way as the LOGIN state.
                ListenerHolder.notifyListener()
                LoginActivity.start(this)
            }
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this removal, the pending fallback could still start MainActivity after the
        // splash is destroyed.
        window.decorView.rootView.removeCallbacks(startMainActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        extraRouteUrl = intent.getStringExtra("EXTRA_ROUTE_URL")
        // Captured so the Runnable can log the elapsed milliseconds, which is about 3000 when the
        // fallback fires.
        var startTime = SystemClock.elapsedRealtime()
        Logger.error("当前时间 %d",startTime)
        // 3 秒内未取到状态则直接进入主页
        startMainActivity = Runnable {
            Logger.error("当前时间间隔 %d",(SystemClock.elapsedRealtime() - startTime))
            startActivity(Intent(this@SplashActivity, MainActivity::class.java).apply {
                putExtra("EXTRA_ROUTE_URL", extraRouteUrl)
            })
            finish()
        }
        window.decorView.rootView.postDelayed(startMainActivity, 3000L)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
    }

    companion object Launcher {
        @JvmStatic
        @JvmOverloads
        fun startWithRoute(context: Context, extraRoute: String? = null) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("EXTRA_ROUTE_URL", extraRoute)
            // CLEAR_TASK with NEW_TASK makes the splash the root of a fresh task, so the
            // isTaskRoot check in beforeSetContent passes. NEW_TASK also lets a non-Activity
            // context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

}
