/*
 * Shows who invited the user, taken from an Account.VeltavanUserInfo passed as a serializable
 * fragment argument, and then leads on to the nickname step. initData fills the inviter line and
 * avatar from that argument. initViews makes the toolbar back button pop the navigation stack and
 * the next button move to the nickname destination.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valletro.aphclub.R
import com.valletro.common.widget.ToolBar
import com.veltavan.mxmsg.pb.Account
import app.databinding.FragmentLoginInvitedBinding
import app.common.base.BaseFragment
import app.util.ResourceUtils
import app.util.setOnSingleClickListener

class LoginInvitedFragment : BaseFragment<FragmentLoginInvitedBinding>() {

    companion object {
        /**
         * Argument key under which the caller must put the serialized inviter info that initData
         * reads.
         */
        const val PARAMS_INVITER_USER_INFO = "params_inviter_user_info"
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.fragment_login_invited
    }

    override fun initPrepare(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            val userInfo = getSerializable(PARAMS_INVITER_USER_INFO)
            userInfo?.apply {
                // The cast throws if the argument is not an Account.VeltavanUserInfo. Without
                // arguments, or without this key, the inviter views keep their layout defaults.
                val info = userInfo as Account.VeltavanUserInfo
                mBinding.tvYourInviter.text = ResourceUtils.getFormattedString(R.string.login_your_inviter_is, info.nickname)
                // A null avatar is passed as an empty string, and the nickname is passed along
                // with it.
                mBinding.avatarView.setAvatar(info.avatar ?: "", info.nickname)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolBar.setOnClickBackListener(object : ToolBar.OnClickBackListener {
            override fun onClickBack(view: View) {
                // navigateUp returns to the previous destination in the navigation graph.
                NavHostFragment.findNavController(this@LoginInvitedFragment).navigateUp()
            }
        })

        mBinding.tvNext.setOnSingleClickListener {
            // The nickname step is reached only through this action, whatever the inviter argument
            // held.
            NavHostFragment.findNavController(this).navigate(R.id.action_loginInvitedFragment_to_loginNicknameFragment2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
