/*
 * Collects the user's nickname during login, or shows the one already stored in the SessionHolder
 * session, and then routes the user on whether they were invited. initPrepare picks between the
 * editable field and a read-only label and sets isAlreadyNickname to match. The next button either
 * submits the typed nickname through the shared LoginViewModel or goes straight to the invitation
 * check. After a successful submit, the session's user info is updated, checkInvitedState starts
 * observing userInvitedState, and serviceLogin is called, in that order.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valletro.aphclub.R
import com.valletro.common.widget.ToolBar
import app.databinding.FragmentLoginNicknameBinding
import app.chatroom.SessionHolder
import app.viewmodel.LoginViewModel
import app.common.base.BaseFragment
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.util.MaxLengthInputFilter
import app.util.filter.OnMaxLengthListener
import app.util.RegexInputFilter
import app.util.setOnSingleClickListener

class LoginNicknameFragment : BaseFragment<FragmentLoginNicknameBinding>() {

    companion object {
        /**
         * Used both as the limit for MaxLengthInputFilter and as the number shown in the
         * over-length hint.
         */
        const val DEFAULT_MAX_INPUT = 20
    }

    /**
     * True when the session already held a nickname, so the next button skips submission and only
     * checks the invitation state.
     */
    var isAlreadyNickname = false

    /**
     * Scoped to the hosting activity, so its state is shared with other fragments of that activity
     * and is created only on first access.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(mActivity as FragmentActivity).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.fragment_login_nickname
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The observer is tied to this fragment. Null values are ignored and leave the loading state
     * shown. A failed result shows its error message and does not navigate.
     */
    private fun checkInvitedState() {
        setLoading(false)
        viewModel.userInvitedState.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            dismissLoading()
            if (it.isSucceed) {
                KeyboardUtils.hideSoftInput(mBinding.etNickname)
                // For example, isInvited true leads to avatar selection, and false leads to the
                // not-invited screen.
                val isInvited = it.data.isInvited
                if (isInvited) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_loginNicknameFragment2_to_loginAvatarSelectFragment)
                } else {
                    NavHostFragment.findNavController(this).navigate(R.id.action_loginNicknameFragment2_to_loginNoInvitedFragment)
                }
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        })
    }

    private fun submitNickname() {
        // The text is read once here for the request and read again after success to store it in
        // the session.
        viewModel.setNickName(mBinding.etNickname.text.toString()).observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            if (it.isSucceed) {
                // If the session has no userInfo, the nickname is not stored and userInfo stays
                // null. Otherwise the same object is written back with the new nickname.
                SessionHolder.session.userInfo = SessionHolder.session.userInfo?.apply {
                    nickname = mBinding.etNickname.text.toString()
                }
                // The invitation observer is registered before serviceLogin is called.
                checkInvitedState()
                viewModel.serviceLogin()
            } else {
                ToastUtils.showToast("设置失败," + it.errorMessage)
            }
        })
    }

    override fun initPrepare(savedInstanceState: Bundle?) {
        val nickname = SessionHolder.session.userInfo?.nickname
        // Only letters, digits, underscore and CJK characters are accepted
        mBinding.etNickname.filters = arrayOf<InputFilter>(MaxLengthInputFilter(DEFAULT_MAX_INPUT, object : OnMaxLengthListener {
            override fun onMaxLength(maxLength: Int) {
                ToastUtils.showToast(getString(R.string.app_main_max_length_hint, DEFAULT_MAX_INPUT))
            }
        }), RegexInputFilter("[^a-zA-Z0-9_\\u4e00-\\u9fa5]+$") {
            ToastUtils.showToast(R.string.app_main_nickname_special_hint)
        })
        // A nickname of null or "" counts as empty. It shows the editable field and leaves next
        // disabled until text is typed.
        if (!TextUtils.isEmpty(nickname)) {
            // The edit field is filled too, so it holds the stored nickname even while hidden.
            mBinding.etNickname.setText(nickname)
            mBinding.tvNickname.text = nickname
            mBinding.etNickname.visibility = View.GONE
            mBinding.tvNickname.visibility = View.VISIBLE
            isAlreadyNickname = true
            mBinding.tvNext.isEnabled = true
        } else {
            mBinding.etNickname.visibility = View.VISIBLE
            mBinding.tvNickname.visibility = View.GONE
            isAlreadyNickname = false
            mBinding.tvNext.isEnabled = false
            // The keyboard request is posted to mHandler with a 100 ms delay instead of being made
            // at once.
            mHandler.postDelayed({
                KeyboardUtils.showSoftInput(mBinding.etNickname)
            }, 100)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolBar.setOnClickBackListener(object : ToolBar.OnClickBackListener {
            override fun onClickBack(view: View) {
                NavHostFragment.findNavController(this@LoginNicknameFragment).navigateUp()
            }
        })

        mBinding.tvNext.setOnSingleClickListener {
            if (isAlreadyNickname) {
                checkInvitedState()
            } else {
                submitNickname()
            }
        }

        mBinding.tvNickname.setOnSingleClickListener {
            // Tapping the read-only label only shows a toast, so an existing nickname cannot be
            // changed here.
            ToastUtils.showToast(R.string.login_already_set_nickname)
        }

        mBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This is the only place that enables next for typed input. Clearing the field
                // disables it again.
                mBinding.tvNext.isEnabled = mBinding.etNickname.text.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
