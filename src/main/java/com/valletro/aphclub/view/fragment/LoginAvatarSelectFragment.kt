/*
 * Sign-up step that shows the current avatar. A tap on the avatar picks a new one through
 * AvatarPicker, and the picker's callback redraws the avatar and enables Next. Next moves on to
 * the interests step, and back navigates up.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.chatroom.SessionHolder
import app.common.base.BaseFragment
import app.databinding.FragmentLoginPickAvatarBinding
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.AvatarPicker
import com.valletro.common.widget.ToolBar

/**
 * Sign-up step: tapping the avatar picks an image, which becomes the user's avatar; Next goes on
 * to the interests once it is set.
 */
class LoginAvatarSelectFragment : BaseFragment<FragmentLoginPickAvatarBinding>() {

    /**
     * Declared as a field, so the picker registers for its result while the fragment is
     * constructed, before it is created.
     */
    private val picker = AvatarPicker(this) { url ->
        mBinding.avatar.setAvatar(url, SessionHolder.session.userInfo?.nickname)
        mBinding.nextText.isEnabled = true
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.fragment_login_pick_avatar
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val userInfo = SessionHolder.session.userInfo
        mBinding.avatar.setAvatar(userInfo?.avatar, userInfo?.nickname)
        // An existing avatar, for example when the user returns to this step, lets the user go on
        // without picking. A null or empty avatar keeps Next off.
        mBinding.nextText.isEnabled = !userInfo?.avatar.isNullOrEmpty()
        mBinding.toolBar.setOnClickBackListener(object : ToolBar.OnClickBackListener {
            override fun onClickBack(view: View) {
                NavHostFragment.findNavController(this@LoginAvatarSelectFragment).navigateUp()
            }
        })
        mBinding.avatar.setOnSingleClickListener {
            picker.pick()
        }
        mBinding.nextText.setOnSingleClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_loginAvatarSelectFragment_to_loginInterestFragment)
        }
    }
}
