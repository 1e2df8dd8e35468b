/*
 * Sets up process-wide state when the app starts: a default pull-to-refresh header, coroutines, an
 * RxJava error handler, a logout listener, the DrariRo service, Toolkit, push, and a global
 * connection watcher. DrariRoService.init must run before Toolkit.init so the environment check
 * sees the right value. The connection observer binds the push account when connected, and
 * otherwise retries login with any stored account.
 */
package com.valletro.aphclub

import android.graphics.Color
import androidx.lifecycle.Observer
import app.common.AppEnvironment
import app.account.AccountManager
import app.common.AppContext
import app.drariro.Environment
import app.drariro.DrariRoService
import app.push.MiPushHelper
import app.chatroom.ChatRoomManager
import app.chatroom.ListenerHolder
import app.chatroom.SessionHolder
import app.platform.toolkit.base.Toolkit
import com.mi.drariro.sdk.util.JCoroutine
import com.valletro.aphclub.widget.CommonRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.log.Logger

class AphApplication : AppContext() {

    companion object {
        /**
         * Runs once when the class is initialized, ahead of onCreate, so the default header
         * creator is in place before refresh layouts are built.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                CommonRefreshHeader(context)
                        .apply { setPrimaryColors(Color.BLACK) }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        //初始化协程
        JCoroutine.init()

        // 设定全局的异常处理器
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { throwable ->
            Logger.error("Undeliverable exception received, not sure what to do : %s", throwable.toString())
        }

        // On logout, the chat room is marked logged out first, then the session and account are
        // cleared, and the service is torn down last.
        ListenerHolder.setListener {
            Logger.info("退出登录")

            // 设置退出登录状态
            ChatRoomManager.get().setLoggedOut(true)
            SessionHolder.session.clear()
            AccountManager.get().logout()
            // 销毁Milink
            DrariRoService.get().destroy()
        }

        // Reads the environment from the APK channel, so Toolkit below sees it.
        DrariRoService.get().init(this)
        Toolkit.init(
                this, Toolkit.Builder().debug(
                AppEnvironment.environment == Environment.DEV ||
                        AppEnvironment.environment == Environment.STAGING
        )
                .build()
        )

        //初期化小米推送初始化
        MiPushHelper.create().init(this)

        //全局监听milink连接状态
        val drariroService = DrariRoService.get()
        // No lifecycle owner bounds this observer, so it stays registered for the whole process.
        drariroService.loginStateLiveData.observeForever(object : Observer<Boolean> {
            override fun onChanged(isLoggedIn: Boolean?) {
                //isLoggedIn表示当前milink是否已经与服务器建立了连接
                Logger.info("FASTLOGIN 全局milink连接状态 isLoginIndivadule = %s", isLoggedIn)
                // A null state counts as not connected and takes the reconnect branch.
                if (isLoggedIn == true) {
                    //milink连接正常
                    MiPushHelper.setAccount(applicationContext, AccountManager.get().uid.toString())
                } else {
                    //如果有历史的accout，使用fastLogin重新登录
                    val account = AccountManager.get().account
                    // With no stored account, a dropped connection is only logged and not retried.
                    if (account != null) {
                        Logger.info("FASTLOGIN 有账号未连接，开始自动fastlogin, isLoginIndivadule = %s", isLoggedIn)
                        DrariRoService.get().login(account.uid, account.securityKey, account.serviceToken)
                    }
                }
            }
        })

    }
}
