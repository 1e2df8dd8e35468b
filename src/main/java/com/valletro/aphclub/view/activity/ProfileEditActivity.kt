package com.valletro.aphclub.view.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.chatroom.SessionHolder
import app.util.MaxLengthInputFilter
import app.util.RegexInputFilter
import app.util.ToastUtils
import app.util.filter.OnMaxLengthListener
import app.viewmodel.SettingViewModel
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.UserInfo
import com.valletro.common.mvvm.BaseActivity
import com.veltavan.mxmsg.pb.Account

/**
 * What the edit screens of the own profile (signature, nickname, user name) share: the value they
 * are opened with, the input's limits, and saving the one field through
 * SettingViewModel.setVeltavanUserInfo. A saved value goes into the session's user info, which posts
 * user_info_change for the Mine tab, and the screen closes; a refusal shows the server's error.
 */
abstract class ProfileEditActivity<T : ViewDataBinding> : BaseActivity<T>() {

    companion object {
        const val EXTRA_VALUE = "value"
    }

    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    /** The value the screen was opened with. */
    protected val value: String?
        get() = intent.getStringExtra(EXTRA_VALUE)

    /**
     * Shows the value in input and keeps it to max characters; with rule (a name), only the
     * characters the sign-up nickname takes, and save is on while it is not empty. count shows "n/max".
     */
    protected fun bindInput(input: EditText, save: TextView, count: TextView?, max: Int, @StringRes rule: Int?) {
        val filters = mutableListOf<InputFilter>(MaxLengthInputFilter(max, object : OnMaxLengthListener {
            override fun onMaxLength(maxLength: Int) {
                ToastUtils.showToast(getString(R.string.app_main_max_length_hint, maxLength))
            }
        }))
        if (rule != null) {
            filters.add(RegexInputFilter("[^a-zA-Z0-9_\\u4e00-\\u9fa5]+$") { ToastUtils.showToast(rule) })
        }
        input.filters = filters.toTypedArray()
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                count?.text = getString(R.string.update_profile_count, s.length, max)
                save.isEnabled = rule == null || s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        input.setText(value ?: "")
        input.setSelection(input.length())
    }

    /** Sends the field set in info; once saved, apply writes it into the session's user info. */
    protected fun save(info: Account.VeltavanUserInfo.Builder, apply: UserInfo.() -> Unit) {
        val session = SessionHolder.session
        viewModel.setVeltavanUserInfo(info.setUid(session.uid).build()).observe(this) {
            if (it.isSucceed) {
                session.userInfo?.let { userInfo -> session.updateUserInfo(userInfo.apply(apply)) }
                finish()
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        }
    }
}
