package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityLoginBinding
import com.valletro.aphclub.R
import com.valletro.common.mvvm.BaseActivity

/**
 * The login screens: activity_login's nav_host_fragment runs the login graph, from the phone
 * number to the sign-up steps. The fragments share this activity's LoginViewModel.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_login
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initListeners(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
