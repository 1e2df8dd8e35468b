package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.common.base.BaseFragment
import app.databinding.FragmentLoginNoInvitedBinding
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.LoginViewModel
import com.valletro.aphclub.R
import com.valletro.common.widget.ToolBar

/**
 * Sign-up step of a user nobody has invited: an invite code activates the account, then the
 * avatar step follows.
 */
class LoginNoInvitedFragment : BaseFragment<FragmentLoginNoInvitedBinding>() {

    /** true from a tap on Next until its answer. */
    private var activating = false

    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.fragment_login_no_invited
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolBar.setOnClickBackListener(object : ToolBar.OnClickBackListener {
            override fun onClickBack(view: View) {
                NavHostFragment.findNavController(this@LoginNoInvitedFragment).navigateUp()
            }
        })
        mBinding.codeInput.doAfterTextChanged {
            mBinding.nextText.isEnabled = !it.isNullOrBlank()
        }
        mBinding.nextText.setOnSingleClickListener {
            activating = true
            setLoading(false)
            viewModel.activateWithInviteCode(mBinding.codeInput.text.toString().trim())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.checkInviteCodeState().observe(viewLifecycleOwner) {
            // Only answers to a tap here count, not one an earlier visit left in the view model.
            if (!activating) {
                return@observe
            }
            activating = false
            dismissLoading()
            if (it.isSucceed) {
                KeyboardUtils.hideSoftInput(mBinding.codeInput)
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_loginNoInvitedFragment_to_loginAvatarSelectFragment)
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        }
    }
}
