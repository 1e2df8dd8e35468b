/*
 * Runs the captcha step of phone login, using a LoginViewModel held at activity scope for the
 * phone number, the remaining wait time and the countdown object. On entry it restarts the
 * countdown, which controls when the resend link works; a successful resend restarts it from the
 * server's remaining seconds. A successful submit only hands the returned credentials to
 * DrariRoService. The screen moves on later, when a "drariro_linked_state" event arrives with
 * state 2; that runs the invited check, which opens the main activity, the invited screen or the
 * nickname screen. Repeated 5009 failures send the user back.
 */
package com.valletro.aphclub.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.common.base.BaseFragment
import app.log.Logger
import app.databinding.FragmentLoginCaptchaBinding
import app.event.LinkedState
import app.drariro.DrariRoService
import app.util.CollectionUtils
import app.util.CountDownHelper
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.util.MaxLengthInputFilter
import app.util.filter.OnMaxLengthListener
import app.util.setOnSingleClickListener
import app.viewmodel.LoginViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.MainActivity
import com.valletro.common.widget.ToolBar

class LoginCaptchaFragment : BaseFragment<FragmentLoginCaptchaBinding>() {

    /**
     * Taken from the activity's ViewModelProvider, so phoneNum, lastTime and countDown are shared
     * with other fragments of that activity and outlive this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(mActivity as FragmentActivity).get(LoginViewModel::class.java)
    }

    private val COUNT_DOWN_TIME = 60 * 1000

    /**
     * Counts failures with retCode 5009 in loginWithCaptcha; set to zero in initData and again
     * after the fifth such failure.
     */
    private var mWrongInput = 0

    override fun initData(savedInstanceState: Bundle?) {
        mWrongInput = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Caps the input at 4 characters; the listener's toast is formatted with that same limit.
        mBinding.etCaptcha.filters = arrayOf(MaxLengthInputFilter(4, object : OnMaxLengthListener {
            override fun onMaxLength(maxLength: Int) {
                ToastUtils.showToast(getString(R.string.app_main_max_length_hint, 4))
            }
        }))
    }

    /**
     * Received on the main thread for the given tag. State 2 starts the invited check, state 0
     * only logs, and any other state leaves the loading indicator as it is.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("drariro_linked_state")])
    fun onDrariRoLinkedStateChanged(state: LinkedState) {
        when (state.state) {
            2 -> {
                dismissLoading()
                navigateAfterInvitedCheck()
            }
            0 -> {
                dismissLoading()
                Logger.error("fast login failed")
            }
            else -> {
            }
        }
    }

    override fun onVisible() {
        mHandler.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etCaptcha)
        }, 100L)
    }

    /**
     * Cancelling the shared countdown stops its callbacks, which write into mBinding, once this
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.countDown?.cancel()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.tvNext.setOnSingleClickListener {
            // The loading state set here is cleared by the observer in loginWithCaptcha, as in the
            // other request paths.
            setLoading(false)
            loginWithCaptcha()
        }
        mBinding.toolBar.setOnClickBackListener(object : ToolBar.OnClickBackListener {
            override fun onClickBack(view: View) {
                NavHostFragment.findNavController(this@LoginCaptchaFragment).navigateUp()
            }
        })
        mBinding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Next stays enabled only while exactly four characters are present.
                mBinding.tvNext.isEnabled = mBinding.etCaptcha.text.length == 4
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Any countdown left from an earlier visit is cancelled and replaced. The label starts
        // from lastTime, so 60000 ms shows 60.
        viewModel.countDown?.cancel()
        viewModel.countDown = CountDownHelper()
        mBinding.tvNoCaptcha.text = getString(R.string.login_captcha_count, viewModel.lastTime / 1000)
        mBinding.tvNoCaptcha.setOnSingleClickListener {
            // Taps while the countdown still has time remaining are ignored.
            if (viewModel.countDown?.remaining()!! > 0) return@setOnSingleClickListener
            setLoading(false)
            requestCaptcha()
        }
        startCountdown()
    }

    private fun startCountdown() {
        // Ticks every 1000 ms from lastTime. Adding 1000 before dividing rounds the label up:
        // 59400 ms shows 60 and 400 ms shows 1, so 0 never appears before onFinish puts up the
        // retry text.
        viewModel.countDown?.start(viewModel.lastTime, 1000, object : CountDownHelper.Callback {
            override fun onTick(millisUntilFinished: Int) {
                mBinding.tvNoCaptcha.text = getString(R.string.login_captcha_count,
                        (millisUntilFinished + 1000) / 1000)
            }

            override fun onFinish() {
                mBinding.tvNoCaptcha.text = getString(R.string.login_captcha_retry)
            }

        })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.fragment_login_captcha
    }


    private fun requestCaptcha() {
        val phone = viewModel.phoneNum ?: ""
        viewModel.getCaptcha(phone).observe(this, Observer { result ->
            dismissLoading()
            if (result == null) return@Observer
            if (result.isSucceed) {
                ToastUtils.showToast("获取验证码成功")
                val rsp = result.data
                // The server's remainSec becomes lastTime in milliseconds, so 45 gives 45000, and
                // the countdown restarts from it.
                viewModel.lastTime = rsp.remainSec * 1000
                startCountdown()
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        })
    }

    private fun navigateAfterInvitedCheck() {
        setLoading(false)
        // Invited users with a nickname get serviceLogin, then MainActivity starts and this
        // activity finishes. Invited users without user info or a nickname go to the invited
        // screen, with the first inviter added only when the list is non-empty. Users who are not
        // invited go to the nickname screen.
        viewModel.userInvitedState.observe(this, Observer { result ->
            dismissLoading()
            if (result == null) {
                return@Observer
            }
            if (result.isSucceed) {
                if (result.data.isInvited) {
                    if (result.data.hasUserInfo() && result.data.userInfo.hasNickname()) {
                        viewModel.serviceLogin()
                        mActivity?.startActivity(Intent(mActivity, MainActivity::class.java))
                        mActivity?.finish()
                    } else {
                        val bundle = Bundle()
                        if (!CollectionUtils.isEmpty(result.data.inviterUserInfoList)) {
                            bundle.putSerializable(LoginInvitedFragment.PARAMS_INVITER_USER_INFO,
                                    result.data.inviterUserInfoList.get(0))
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.action_loginCaptchaFragment_to_loginInvitedFragment, bundle)
                    }
                } else {
                    NavHostFragment.findNavController(this).navigate(R.id.action_loginCaptchaFragment_to_loginNicknameFragment2)
                }
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        })
    }

    private fun loginWithCaptcha() {
        val captcha = mBinding.etCaptcha.text.toString()
        val phone = viewModel.phoneNum ?: ""
        viewModel.loginByPhone(captcha, phone).observe(this, Observer { result ->
            dismissLoading()
            if (result == null) return@Observer
            if (result.isSucceed) {
                val data = result.data
                // Success does not navigate here. Navigation waits for the linked-state event with
                // code 2 in onDrariRoLinkedStateChanged.
                DrariRoService.get().login(data.uid, data.securityKey, data.serviceToken)
            } else {
                // The short-circuit means ++mWrongInput runs only for retCode 5009, so other
                // errors are not counted. The fifth 5009 resets the counter, stops the countdown
                // and returns to the previous screen; any other failure shows the server's
                // message.
                if ((result.retCode == 5009) && (++mWrongInput >= 5)) {
                    mWrongInput = 0
                    viewModel.countDown?.cancel()
                    ToastUtils.showToast("失败败次数过多，请重试")
                    NavHostFragment.findNavController(this).navigateUp()
                } else {
                    ToastUtils.showToast(result.errorMessage)
                }
            }
        })
    }
}
