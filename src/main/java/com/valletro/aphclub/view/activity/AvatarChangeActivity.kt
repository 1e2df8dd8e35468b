/*
 * Shows the session user's avatar and lets the user replace it. The avatar view and the tool bar's
 * right button both call AvatarPicker.pick, and the picker's callback redraws the avatar from the
 * new URL. The session nickname is passed alongside the URL in each setAvatar call.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.chatroom.SessionHolder
import app.databinding.ActivitySettingChangeAvatarBinding
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.valletro.common.mvvm.BaseActivity

/**
 * The signed-in user's avatar, large; tapping it or the tool bar's button picks a new one.
 */
class AvatarChangeActivity : BaseActivity<ActivitySettingChangeAvatarBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AvatarChangeActivity::class.java))
        }
    }

    /**
     * Created as a field initializer, so the picker registers for its activity result before the
     * activity is started, as registerForActivityResult requires.
     */
    private val picker = AvatarPicker(this) { url ->
        binding.avatarView.setAvatar(url, SessionHolder.session.userInfo?.nickname)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_setting_change_avatar
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val userInfo = SessionHolder.session.userInfo
        // Without a userInfo, both arguments are null.
        binding.avatarView.setAvatar(userInfo?.avatar, userInfo?.nickname)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        binding.toolBar.setRightButton(android.view.View.VISIBLE, getString(R.string.setting_change_avatar)) {
            picker.pick()
        }
        binding.avatarView.setOnSingleClickListener {
            picker.pick()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
